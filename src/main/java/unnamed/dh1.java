package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin's range functions under their R8 names. */
public final class dh1 {
    private dh1() {}

    /** coerceIn. */
    public static float m(float value, float minimum, float maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
