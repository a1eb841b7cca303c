/*
 * Lists the three ways chart drawings snap to bars, each carrying the string the chart page uses
 * for it, and builds a kotlinx.serialization enum serializer for the type lazily, on first use.
 */
package unnamed;

import com.rallato.tabgreater.feature.chart.MagnetMode$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumSerializer;

/** How drawing points snap to bars; value is the chart page's name for it. */
public enum MagnetMode {
    NORMAL("normal"),
    WEAK("weak_magnet"),
    STRONG("strong_magnet");

    public static final MagnetMode$Companion Companion = new MagnetMode$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION,
            (Function0) () -> new EnumSerializer("com.rallato.tabgreater.feature.chart.MagnetMode", values()));

    /**
     * The chart page gets this string, not the enum name: WEAK goes out as "weak_magnet".
     */
    public final String value;

    MagnetMode(String value) {
        this.value = value;
    }
}
