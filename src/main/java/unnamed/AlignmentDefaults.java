package unnamed;

import androidx.compose.ui.Alignment;

/** Compose's Alignment.Companion values under the names the screens read. */
public final class AlignmentDefaults {
    public static final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
    public static final Alignment center = Alignment.Companion.getCenter();
    /** A box's default alignment, the top start corner. */
    public static final Alignment top = Alignment.Companion.getTopStart();
    public static final Alignment bottomStart = Alignment.Companion.getBottomStart();
    public static final Alignment bottomCenter = Alignment.Companion.getBottomCenter();

    private AlignmentDefaults() {
    }
}
