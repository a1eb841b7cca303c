package unnamed;

/** The exchange of a market key ("binance:BTC/USDT"): its id and its code, the key's prefix. */
public final class Currencies {
    public final ExchangeId exchange;
    public final String code;

    public Currencies(ExchangeId exchange, String code) {
        this.exchange = exchange;
        this.code = code;
    }

    /** The exchange the key names before its ':'; exchange is null for a prefix the app does not know. */
    public static Currencies fromSymbol(String key) {
        int colon = key.indexOf(':');
        String code = colon < 0 ? key : key.substring(0, colon);
        return new Currencies((ExchangeId) ExchangeId.byPrefix.get(code), code);
    }
}
