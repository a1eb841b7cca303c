/*
 * Holds the state of a suspended hx2.d call: resuming stores the result, sets the label's sign bit
 * and calls d again with this object.
 */
package unnamed;

public final class StreamContinuation extends ContinuationBase2 {
    public int label;
    public Object result;
    public final hx2 source;

    public StreamContinuation(hx2 hx2Var, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.source = hx2Var;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.source.d(this);
    }
}
