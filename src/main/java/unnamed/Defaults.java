package unnamed;

/** An object that holds nothing of its own: CoinMarketsClient's companion, and the instance whose statics hold the default text style. */
public final class Defaults {
}
