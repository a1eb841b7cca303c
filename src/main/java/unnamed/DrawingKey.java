/*
 * Each constant pairs a short stored value with a longer label. entries lists the constants in
 * declaration order, and serializerLazy computes its value only when it is first read.
 */
package unnamed;

import com.rallato.tabgreater.core.model.SparkPeriod$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Period a watchlist sparkline covers; value is the stored form. */
public enum DrawingKey {
    HOURS_24("24h", "24 hours"),
    DAYS_7("7d", "7 days"),
    DAYS_30("30d", "30 days");

    public static final SparkPeriod$Companion Companion = new SparkPeriod$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider2(10));
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    /**
     * The stored form, for example "7d" for DAYS_7, whose label is "7 days".
     */
    public final String value;
    public final String label;

    DrawingKey(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
