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

    private gk2() {
    }
}
