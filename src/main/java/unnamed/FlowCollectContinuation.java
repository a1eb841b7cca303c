/*
 * Resumption state for a suspended collect on CollectingFlow. On resume it stores the result, sets
 * the sign bit of label and re-enters source.collect with itself.
 */
package unnamed;

public final class FlowCollectContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final CollectingFlow source;

    public FlowCollectContinuation(CollectingFlow collectingFlow, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.source = collectingFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.source.collect(this);
    }
}
