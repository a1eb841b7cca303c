package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The watchlist screen's icons, built on first use: d manage watchlists (the sort lines), i move to
 * top, j move to list, k ticker colour; the manager's edit icon once built, and the tile's caret.
 */
public final class jd3 {
    public static final Lazy d = LazyKt.lazy(new IconProvider2(22));
    public static final Lazy i = LazyKt.lazy(new IconProvider2(29));
    public static final Lazy j = LazyKt.lazy(new IconProvider(0));
    public static final Lazy k = LazyKt.lazy(new IconProvider2(25));
    private static final Lazy caretUp = LazyKt.lazy(new IconProvider(4));
    private static final Lazy caretDown = LazyKt.lazy(new IconProvider(5));
    /** The manager's edit icon, kept once built. */
    public static ImageVector editIcon;

    private jd3() {
    }

    /** The caret of a tile: up for a rise (or no change), down for a fall. */
    public static ImageVector iconFor(boolean isUp) {
        return (ImageVector) (isUp ? caretUp : caretDown).getValue();
    }
}
