package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement values under the names the screens read. */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
    /** A column's default, from the top (the tiles' columns). */
    public static final Arrangement.Vertical vertical = Arrangement.INSTANCE.getTop();

    private Arrangements() {
    }
}
