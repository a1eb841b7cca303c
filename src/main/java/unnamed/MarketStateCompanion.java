package unnamed;

/** MarketState's companion; callers only read the field. */
public final class MarketStateCompanion {
}
