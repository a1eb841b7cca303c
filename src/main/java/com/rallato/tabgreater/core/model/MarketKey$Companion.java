/*
 * Checks, builds and filters market key strings shaped as exchange:base/quote. isValid checks the
 * shape and looks up the exchange prefix. create assembles a key from its parts and passes it to
 * MarketKey.validate. validatedOrNull runs both checks and returns null when the shape test fails.
 */
package com.rallato.tabgreater.core.model;

import java.util.Locale;

import kotlinx.serialization.KSerializer;

import unnamed.CharSequenceX;
import unnamed.ExchangeId;
import unnamed.MarketKey;

/**
 * Factory for constructing [MarketKey] instances.
 *
 * The identifier is a compound string: `"<exchange>:<base>/<quote>"`.
 */
public final class MarketKey$Companion {

    public static boolean isValid(String raw) {
        int exchangeEnd = CharSequenceX.indexOf(raw, ':', 0, 6);
        int slash = CharSequenceX.indexOf(raw, '/', 0, 6);
        // A missing ':' or '/' makes the first two tests fail. For "abc:BTC/USDT", the colon is at
        // 3 and the slash at 7, above 4 and short of the last index 11. The key then passes only
        // if "abc" is in byPrefix.
        if (exchangeEnd > 0 && slash > exchangeEnd + 1 && slash != raw.length() - 1) {
            ExchangeId$Companion companion = ExchangeId.Companion;
            String prefix = raw.substring(0, exchangeEnd);
            companion.getClass();
            if ((ExchangeId) ExchangeId.byPrefix.get(prefix) != null) {
                return true;
            }
        }
        return false;
    }

    public static String create(ExchangeId exchange, String baseSymbol, String quoteSymbol) {
        baseSymbol.getClass();
        quoteSymbol.getClass();
        String prefix = exchange.prefix;
        Locale locale = Locale.ROOT;
        // Locale.ROOT keeps the upper-casing independent of the device locale. For example, "btc"
        // and "usdt" become prefix:BTC/USDT.
        String base = baseSymbol.toUpperCase(locale);
        base.getClass();
        String quote = quoteSymbol.toUpperCase(locale);
        quote.getClass();
        String key = new StringBuilder(prefix).append(":").append(base).append("/").append(quote).toString();
        MarketKey.validate(key);
        return key;
    }

    /**
     * Returns raw unchanged after both checks pass. A null raw throws NullPointerException.
     */
    public static String validatedOrNull(String raw) {
        raw.getClass();
        if (isValid(raw)) {
            MarketKey.validate(raw);
            return raw;
        }
        return null;
    }

    public final KSerializer serializer() {
        return MarketKey$$serializer.INSTANCE;
    }
}
