package unnamed;

import com.rallato.tabgreater.core.model.MarketKey$Companion;

/** A market's canonical key, "<exchange prefix>:<BASE>/<QUOTE>", checked when made. */
public final class MarketKey {
    public static final MarketKey$Companion Companion = new MarketKey$Companion();
    public final String value;

    public MarketKey(String value) {
        this.value = value;
    }

    /** Returns raw when it is a valid key; otherwise throws IllegalArgumentException. */
    public static String validate(String raw) {
        if (!MarketKey$Companion.isValid(raw)) {
            throw new IllegalArgumentException("Invalid market key: " + raw);
        }
        return raw;
    }

    /** The exchange a key names before its ':', as the tiles label it. */
    public static ExchangeId parse(String key) {
        return (ExchangeId) ExchangeId.byPrefix.get(key.substring(0, key.indexOf(':')));
    }

    /** The base asset of a key ("BTC" of "binance:BTC/USDT"), or null when the key has no ':' and '/' in that order. */
    public static String baseSymbol(String key) {
        int colon = key.indexOf(':');
        int slash = key.indexOf('/', colon + 1);
        return colon >= 0 && slash > colon + 1 ? key.substring(colon + 1, slash) : null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarketKey && value.equals(((MarketKey) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return "MarketKey(value=" + value + ")";
    }

    /** The exchange prefix and the ticker ("BTC/USDT") of this key. */
    public MarketParts parts() {
        int colon = value.indexOf(':');
        return new MarketParts(value.substring(0, colon), value.substring(colon + 1));
    }

    /** The exchange a key names by its prefix, or null for an unknown prefix. */
    public static ExchangeId exchangeOf(String key) {
        return (ExchangeId) ExchangeId.byPrefix.get(key.substring(0, Math.max(key.indexOf(':'), 0)));
    }
}
