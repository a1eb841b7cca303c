package unnamed;

import com.rallato.tabgreater.core.model.SortMode$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Order of the tiles in a watchlist; value is the stored form. Price and change put the highest
 * first (WatchlistStateBuilder's orders 3 and 4).
 */
public enum SortModes {
    CUSTOM("custom", "Custom"),
    NAME("name", "Name"),
    EXCHANGE("exchange", "Exchange"),
    PRICE("price", "Price"),
    CHANGE("change", "Change");

    public static final SortMode$Companion Companion = new SortMode$Companion();
    public static final Lazy serializerLazy = LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider2(9));
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String value;
    public final String label;

    SortModes(String value, String label) {
        this.value = value;
        this.label = label;
    }
}
