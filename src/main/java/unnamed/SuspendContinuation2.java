/*
 * Holds the state of a suspended kw2.a(0L) call: resuming stores the result, sets the label's sign
 * bit and calls a again. collector is left unset here.
 */
package unnamed;

public final class SuspendContinuation2 extends ContinuationBase2 {
    public int label;
    public ul2 collector;
    public Object result;
    public final kw2 delegate;

    public SuspendContinuation2(kw2 kwVar, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.delegate = kwVar;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.delegate.a(0L, this);
    }
}
