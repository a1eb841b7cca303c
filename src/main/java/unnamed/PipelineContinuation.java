/*
 * Keeps the suspended state of Pipeline.process and, on resume, stores the result, sets label's
 * sign bit and re-enters process with itself.
 */
package unnamed;

public final class PipelineContinuation extends ContinuationBase2 {
    public Object result;
    public ValueSink collector;
    public int label;

    public PipelineContinuation(ContinuationHandle completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return Pipeline.process(null, null, this);
    }
}
