package unnamed;

import kotlin.ranges.RangesKt;

/** Kotlin range statics under the name their callers use. */
public final class MathUtils {
    private MathUtils() {}

    /** Kotlin's Float.coerceIn(min, max). */
    public static float coerceIn(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** Kotlin's Int.coerceIn(min, max). */
    public static int clamp(int value, int min, int max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** The label of a widget refresh mode (OptionPickerContent's refresh picker). */
    public static int labelFor(RefreshMode mode) {
        return RefreshDialogs.modeLabelRes(mode);
    }
}
