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
        // Sign bit marks a resumption. The method always reports suspended, whatever run returns.
        this.label |= Integer.MIN_VALUE;
        SuspendOperations.run(null, null, this);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
