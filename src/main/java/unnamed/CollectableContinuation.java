/*
 * Holds the suspended state of owner's collect call and, when resumed, re-enters collect with
 * itself as the continuation.
 */
package unnamed;

public final class CollectableContinuation extends ContinuationBase2 {
    public long timeout;
    public DismissCallback dispatcher;
    public ValueSink collector;
    public Object result;
    public int label;
    public final Collectable owner;

    public CollectableContinuation(Collectable owner, ContinuationBase2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets label's sign bit before re-entry; collect gets 0L and null as its other arguments.
        label |= Integer.MIN_VALUE;
        return this.owner.collect(0L, null, this);
    }
}
