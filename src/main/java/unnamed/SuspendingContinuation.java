/*
 * Stores the resume state of the suspending connectOnce, and re-enters that method when resumed.
 */
package unnamed;

/**
 * Continuation state of {@link WebSocketConnection#connectOnce}.
 */
public final class SuspendingContinuation extends ContinuationBase2 {

    public final WebSocketConnection owner;
    public ResultBox result;
    public int resumeState;
    public boolean isWaiting;
    public Object input;

    public SuspendingContinuation(WebSocketConnection owner, ContinuationBase2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // In this class the resume point lives in resumeState and the resumed value in input. The
        // sign bit is set on resumeState before connectOnce runs again with this continuation.
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.connectOnce(false, this);
    }
}
