/*
 * Holds Compose alignment constants as static fields, all filled once when the class loads. The
 * first four are copied from AlignmentDefaults and the rest come straight from
 * Alignment.Companion's getters, so callers read plain fields instead of calling getters.
 */
package unnamed;

import androidx.compose.ui.Alignment;

/** Statics the R8 build merged under one name: Alignment.Companion's values, in declaration order. */
public final class gk2 {
    /** TopStart. */
    public static final Alignment g = AlignmentDefaults.top;
    /** BottomCenter. */
    public static final Alignment n = AlignmentDefaults.bottomCenter;
    /** CenterVertically. */
    public static final Alignment.Vertical q = AlignmentDefaults.centerVertically;
    /** Start. */
    public static final Alignment.Horizontal s = AlignmentDefaults.start;

    /**
     * The private constructor keeps this a holder of statics that is never instantiated.
     */
    private gk2() {
    }

    /**
     * Two-axis Alignment values, which place content both horizontally and vertically at once, for
     * example inside a Box.
     */
    public static final Alignment h = Alignment.Companion.getTopCenter();
    public static final Alignment i = Alignment.Companion.getTopEnd();
    public static final Alignment j = Alignment.Companion.getCenterStart();
    public static final Alignment k = Alignment.Companion.getCenter();
    public static final Alignment l = Alignment.Companion.getCenterEnd();
    public static final Alignment m = Alignment.Companion.getBottomStart();
    public static final Alignment o = Alignment.Companion.getBottomEnd();
    /**
     * One-axis values: the Vertical ones place children across a Row's height, and the Horizontal
     * ones below place them across a Column's width.
     */
    public static final Alignment.Vertical p = Alignment.Companion.getTop();
    public static final Alignment.Vertical r = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal t = Alignment.Companion.getCenterHorizontally();
    public static final Alignment.Horizontal u = Alignment.Companion.getEnd();
}
