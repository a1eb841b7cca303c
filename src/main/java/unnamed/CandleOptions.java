package unnamed;

import com.rallato.tabgreater.feature.chart.CandleType$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;

/** How the chart draws bars; type is the chart page's name for it. */
public enum CandleOptions {
    CANDLE_SOLID("candle_solid"),
    CANDLE_STROKE("candle_stroke"),
    OHLC("ohlc"),
    AREA("area");

    public static final CandleType$Companion Companion = new CandleType$Companion();
    public static final Lazy cachedSerializer = LazyKt.lazy(LazyThreadMode.PUBLICATION, new DefaultProvider(9));

    public final String type;

    CandleOptions(String type) {
        this.type = type;
    }
}
