package unnamed;

public final class SuspendContinuation3 extends ContinuationBase2 {
    public Object result;
    public int label;

    public SuspendContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumption. The method returns whatever run returns.
        this.label |= Integer.MIN_VALUE;
        return SuspendOperations.run(null, null, this);
    }
}
