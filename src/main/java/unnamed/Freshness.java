package unnamed;

/**
 * How far a market's shown price can be trusted: no price yet, a saved price not yet confirmed, a
 * price confirmed by the exchange within ten minutes, or one confirmed longer ago.
 */
public enum Freshness {
    MISSING,
    CACHED,
    CURRENT,
    OLD
}
