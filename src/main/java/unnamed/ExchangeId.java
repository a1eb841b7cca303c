/*
 * Each constant carries a market-key prefix and a display name. The static block fills byPrefix so
 * that a prefix string maps back to its constant. serializerLazy creates an EnumSerializer over
 * values() only when it is first read.
 */
package unnamed;

import com.rallato.tabgreater.core.model.ExchangeId$Companion;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

/** The exchanges the app reads; prefix is the first part of a market key ("binance:BTC/USDT"). */
public enum ExchangeId {
    BINANCE("binance", "Binance"),
    GATE("gate", "Gate"),
    KRAKEN("kraken", "Kraken"),
    KUCOIN("kucoin", "KuCoin"),
    MEXC("mexc", "MEXC");

    public static final ExchangeId$Companion Companion = new ExchangeId$Companion();
    /**
     * Keyed by prefix in declaration order, which LinkedHashMap keeps. Looking up "kraken" gives
     * KRAKEN, and an unknown prefix gives null.
     */
    public static final Map byPrefix = new LinkedHashMap();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION,
            (Function0) () -> new EnumSerializer("com.rallato.tabgreater.core.model.ExchangeId", values()));

    static {
        for (ExchangeId id : values()) {
            byPrefix.put(id.prefix, id);
        }
    }

    public final String prefix;
    public final String displayName;

    ExchangeId(String prefix, String displayName) {
        this.prefix = prefix;
        this.displayName = displayName;
    }
}
