/*
 * Keeps the saved locals and the resume point of the suspending duplicateWatchlist while it is
 * suspended, and re-enters that method when resumed.
 */
package unnamed;

/**
 * Continuation state of {@link WatchlistRepository#duplicateWatchlist}.
 */
public final class DataFetchContinuation extends ContinuationBase2 {

    public int state;
    /** Repository whose method is resumed. */
    public final WatchlistRepository owner;
    public long startTime;
    public long endTime;
    public int label;
    public String symbol;
    public Range range;
    public Object result;

    public DataFetchContinuation(WatchlistRepository owner, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Setting the sign bit leaves the lower bits of state intact and marks a resumption. The
        // method is then re-entered with this continuation, so it can read result and the saved
        // fields.
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.duplicateWatchlist(0L, null, this);
    }
}
