/*
 * Immutable snapshot of one ticker's market data: the ticker, when it was last confirmed on an
 * elapsed clock and a wall clock, how fresh it is, the last failure and a retry delay. A bitmask
 * constructor fills defaults, copy rebuilds a state replacing only the fields whose mask bit is
 * clear, and refresh uses copy to recompute freshness from a current elapsed time. equals,
 * hashCode and toString cover all six fields.
 */
package unnamed;

import com.rallato.tabgreater.core.model.Ticker;

public final class MarketState {
    public static final MarketStateCompanion Companion = new MarketStateCompanion();
    public final Ticker ticker;
    public final Long confirmedAtElapsedMs;
    public final Long confirmedAtEpochMs;
    public final Freshness freshness;
    public final FailureKind failure;
    public final long retryAfterMs;

    public MarketState(Ticker ticker, Long l, Long l2, FailureKind failure, int i) {
        // Set bits select defaults: 1 nulls ticker, 2 and 4 null the two timestamps, 16 nulls
        // failure. Freshness is MISSING when ticker is defaulted or null, otherwise CACHED, and
        // retryAfterMs starts at 0. Example: i=6 with a non-null ticker keeps the ticker, nulls
        // both timestamps and gives CACHED.
        this((i & 1) != 0 ? null : ticker, (i & 2) != 0 ? null : l, (i & 4) != 0 ? null : l2, ((i & 1) != 0 || ticker == null) ? Freshness.MISSING : Freshness.CACHED, (i & 16) != 0 ? null : failure, 0L);
    }

    public static MarketState copy(MarketState marketState, Ticker ticker, Freshness freshness, FailureKind failure, long j, int i) {
        // A set bit keeps the field from marketState and a clear bit takes the argument: 1 ticker,
        // 8 freshness, 16 failure, 32 retryAfterMs. The two timestamps are always copied
        // unchanged.
        if ((i & 1) != 0) {
            ticker = marketState.ticker;
        }
        Ticker ticker2 = ticker;
        Long l = marketState.confirmedAtElapsedMs;
        Long l2 = marketState.confirmedAtEpochMs;
        if ((i & 8) != 0) {
            freshness = marketState.freshness;
        }
        Freshness freshness2 = freshness;
        if ((i & 16) != 0) {
            failure = marketState.failure;
        }
        FailureKind failure2 = failure;
        if ((i & 32) != 0) {
            j = marketState.retryAfterMs;
        }
        return new MarketState(ticker2, l, l2, freshness2, failure2, j);
    }

    public final MarketState refresh(long j) {
        // No ticker means MISSING; a ticker never confirmed on the elapsed clock is CACHED.
        Freshness freshness = Freshness.MISSING;
        Ticker ticker = this.ticker;
        if (ticker != null) {
            Long l = this.confirmedAtElapsedMs;
            if (l == null) {
                freshness = Freshness.CACHED;
            } else {
                // j must come from the same clock as confirmedAtElapsedMs. The threshold is 600000
                // ms: confirmed at 1000, j=601000 gives exactly 600000 and OLD, while j=600999
                // gives CURRENT.
                freshness = j - l.longValue() >= 10 * 60 * 1000 ? Freshness.OLD : Freshness.CURRENT;
            }
        }
        // Mask 55 is 1+2+4+16+32, so ticker, failure and retryAfterMs are kept and only freshness,
        // whose bit 8 is clear, is replaced; bits 2 and 4 are not read by copy.
        return copy(this, null, freshness, null, 0L, 55);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof MarketState)) {
                return false;
            }
            MarketState marketState = (MarketState) obj;
            if (!Objects2.areEqual(this.ticker, marketState.ticker) || !Objects2.areEqual(this.confirmedAtElapsedMs, marketState.confirmedAtElapsedMs) || !Objects2.areEqual(this.confirmedAtEpochMs, marketState.confirmedAtEpochMs) || this.freshness != marketState.freshness || this.failure != marketState.failure || this.retryAfterMs != marketState.retryAfterMs) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Ticker ticker = this.ticker;
        int hashCode = (ticker == null ? 0 : ticker.hashCode()) * 31;
        Long l = this.confirmedAtElapsedMs;
        int hashCode2 = (hashCode + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.confirmedAtEpochMs;
        int hashCode3 = (this.freshness.hashCode() + ((hashCode2 + (l2 == null ? 0 : l2.hashCode())) * 31)) * 31;
        FailureKind failure = this.failure;
        return Long.hashCode(this.retryAfterMs) + ((hashCode3 + (failure != null ? failure.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "MarketState(ticker=" + this.ticker + ", confirmedAtElapsedMs=" + this.confirmedAtElapsedMs + ", confirmedAtEpochMs=" + this.confirmedAtEpochMs + ", freshness=" + this.freshness + ", failure=" + this.failure + ", retryAfterMs=" + this.retryAfterMs + ")";
    }

    public MarketState(Ticker ticker, Long l, Long l2, Freshness freshness, FailureKind failure, long j) {
        this.ticker = ticker;
        this.confirmedAtElapsedMs = l;
        this.confirmedAtEpochMs = l2;
        this.freshness = freshness;
        this.failure = failure;
        this.retryAfterMs = j;
    }

}
