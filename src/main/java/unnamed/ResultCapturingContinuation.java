/*
 * Resumes a suspended collect on the owning ChainedFlow: it stores the delivered result, sets the
 * sign bit of label to mark a resumption, and calls collect again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResultCapturingContinuation extends ContinuationBase2 {
    public Object result;
    public int label;
    public final ChainedFlow owner;

    public ResultCapturingContinuation(ChainedFlow chainedFlow, Continuation continuation) {
        super(continuation);
        this.owner = chainedFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
