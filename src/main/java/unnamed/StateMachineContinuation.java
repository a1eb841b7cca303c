/*
 * Keeps the saved locals and the resume point of the suspending search across suspension, and
 * re-enters search with itself when resumed.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Continuation state of {@link MarketRepository#search}.
 */
public final class StateMachineContinuation extends ContinuationBase2 {

    /** Repository whose search is resumed. */
    public final MarketRepository host;

    public Object result;
    public int state;
    public AssetClass owner;
    public LinkedHashMap map;
    public SearchQuery cursor;
    public String key;
    public String label;
    public int index;

    public StateMachineContinuation(MarketRepository marketRepository, ContinuationBase2 continuationBase2) {
        super(continuationBase2);
        this.host = marketRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set without disturbing the lower bits that hold the resume point, and
        // search is then re-entered with this continuation.
        this.state |= Integer.MIN_VALUE;
        return this.host.search(null, 0, null, this);
    }
}
