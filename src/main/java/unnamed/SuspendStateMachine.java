/*
 * Continuation frame for a suspending call. invokeSuspend stores the resumed value in argument,
 * sets the sign bit of resumeState, and hands this frame to MathUtils.resume.
 */
package unnamed;

public final class SuspendStateMachine extends ContinuationBase2 {

    public int resumeState;
    public Object argument;

    public FetchState fetchState;
    public WatchlistRef watchlistRef;
    public WatchlistRepository repository;

    public SuspendStateMachine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.argument = obj;
        // OR with Integer.MIN_VALUE sets only the top bit, e.g. 3 becomes 0x80000003, leaving the
        // lower bits intact.
        this.resumeState |= Integer.MIN_VALUE;
        return MathUtils.resume(null, null, null, this);
    }
}
