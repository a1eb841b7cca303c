package unnamed;

import androidx.compose.foundation.layout.Arrangement;

/** Compose's Arrangement values under their R8 names: b Start, d Top, e Center. */
public final class zs {
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Vertical d = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();

    private zs() {
    }
}
