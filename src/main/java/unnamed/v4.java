/*
 * Nine Glance box alignments held as constants, fields a to i running row by row from top start to
 * bottom end.
 */
package unnamed;

import androidx.glance.layout.Alignment;

/** Glance's two-axis alignments in declaration order. */
public final class v4 {
    public static final Alignment a = Alignment.Companion.getTopStart();
    public static final Alignment b = Alignment.Companion.getTopCenter();
    public static final Alignment c = Alignment.Companion.getTopEnd();
    public static final Alignment d = Alignment.Companion.getCenterStart();
    /**
     * e centres on both axes; d and f share its vertical centring.
     */
    public static final Alignment e = Alignment.Companion.getCenter();
    public static final Alignment f = Alignment.Companion.getCenterEnd();
    public static final Alignment g = Alignment.Companion.getBottomStart();
    public static final Alignment h = Alignment.Companion.getBottomCenter();
    public static final Alignment i = Alignment.Companion.getBottomEnd();

    private v4() {}
}
