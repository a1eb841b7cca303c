/*
 * Lists the chart bar periods, each with its display label and length in seconds, and converts
 * that length to milliseconds.
 */
package unnamed;

import com.rallato.tabgreater.core.model.Timeframe$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;

/** Chart bar period; seconds is nominal for MN1, whose bars follow the calendar. */
public enum Timeframe {
    M1("1m", 60L),
    M5("5m", 300L),
    M15("15m", 900L),
    M30("30m", 1800L),
    H1("1h", 3600L),
    H4("4h", 14400L),
    D1("1d", 86400L),
    W1("1W", 604800L),
    /**
     * 1M differs from M1's 1m only by case, so label comparisons must stay case-sensitive.
     */
    MN1("1M", 2592000L);

    public static final Timeframe$Companion Companion = new Timeframe$Companion();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider(16));

    /** Every timeframe in declaration order. */
    public static final java.util.List<Timeframe> all = java.util.Arrays.asList(values());

    public final String label;
    public final long seconds;

    Timeframe(String label, long seconds) {
        this.label = label;
        this.seconds = seconds;
    }

    /**
     * Seconds times 1000 as a long: H4 gives 14,400,000, and MN1 gives its nominal 30 days,
     * 2,592,000,000.
     */
    public final long durationMillis() {
        return seconds * 1000L;
    }
}
