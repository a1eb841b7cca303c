package unnamed;

/** Companion of {@link CoinMarketsClient}; it holds nothing of its own. */
public final class Defaults {
}
