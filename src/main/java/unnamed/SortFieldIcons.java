/*
 * Maps each TileSize to its grid icon, building each of the four icons lazily on its first request
 * and reusing it afterwards.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The grid icon of each tile size, built on first use. */
public final class SortFieldIcons {
    /**
     * LazyKt.lazy defaults to synchronized mode, so each provider runs at most once even under
     * concurrent first reads.
     */
    private static final Lazy compact = LazyKt.lazy(new IconProvider2(24));
    private static final Lazy small = LazyKt.lazy(new IconProvider2(16));
    private static final Lazy medium = LazyKt.lazy(new IconProvider2(26));
    private static final Lazy large = LazyKt.lazy(new IconProvider2(27));

    private SortFieldIcons() {
    }

    /**
     * Any size other than COMPACT, SMALL or MEDIUM gets the large icon; a null size throws
     * NullPointerException at the switch.
     */
    public static ImageVector iconFor(TileSize size) {
        switch (size) {
            case COMPACT:
                return (ImageVector) compact.getValue();
            case SMALL:
                return (ImageVector) small.getValue();
            case MEDIUM:
                return (ImageVector) medium.getValue();
            default:
                return (ImageVector) large.getValue();
        }
    }
}
