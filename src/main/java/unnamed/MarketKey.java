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

    /** The exchange of a key, from the prefix before ':'; null when the prefix is unknown. */
    public static ExchangeId forCode(String key) {
        return (ExchangeId) ExchangeId.byPrefix.get(key.substring(0, Math.max(key.indexOf(':'), 0)));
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
}
