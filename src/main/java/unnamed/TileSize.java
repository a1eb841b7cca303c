/*
 * Names the four watchlist tile sizes, each with the key written to storage and the label shown to
 * the user.
 */
package unnamed;

import com.rallato.tabgreater.core.model.TileSize$Companion;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** Size of the watchlist tiles; key is the stored form. */
public enum TileSize {
    COMPACT("compact", "Compact"),
    SMALL("small", "Small"),
    MEDIUM("medium", "Medium"),
    LARGE("large", "Large");

    public static final TileSize$Companion Companion = new TileSize$Companion();
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadMode.PUBLICATION, new IconProvider(15));
    /**
     * Wraps values() in declaration order, COMPACT first and LARGE last.
     */
    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final String key;
    public final String label;

    TileSize(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
