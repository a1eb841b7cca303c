package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.Modifier;

/** Statics the R8 build merged under one name: Compose's padding modifiers, sizes in dp, and the delete icon (H). */
public final class po {
    private po() {
    }

    /** padding(horizontal, vertical). */
    public static Modifier R(Modifier modifier, float horizontal, float vertical) {
        return Paddings.paddingOf(modifier, horizontal, vertical);
    }

    /** padding(start, top, end, bottom). */
    public static Modifier T(Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.paddingOf(modifier, start, top, end, bottom, 0);
    }

    /** padding(start, top, end, bottom); mask bits 0-3 leave a side at 0. */
    public static Modifier U(Modifier modifier, float start, float top, float end, float bottom, int mask) {
        return Paddings.paddingOf(modifier, start, top, end, bottom, mask);
    }

    /** The delete icon (a bin). */
    public static ImageVector H() {
        return WatchlistIcons.getDelete();
    }
}
