package unnamed;

import kotlin.ResultKt;
import androidx.compose.material3.SwitchColors;
import androidx.compose.runtime.Composer;

/**
 * Statics the R8 build merged under one name: h is SwitchDefaults.colors with six packed colours,
 * C is Kotlin's Long.toString(radix).
 */
public final class qg1 {
    private qg1() {
    }

    public static SwitchColors h(long checkedThumb, long checkedTrack, long checkedBorder, long checkedIcon, long uncheckedThumb,
            long uncheckedTrack, Composer composer) {
        return ComposeBridges.switchColors(checkedThumb, checkedTrack, checkedBorder, checkedIcon, uncheckedThumb, uncheckedTrack,
                composer, 0);
    }


    /**
     * The x,y pairs of values drawn across width by height px: x evenly from 0 to width, y from
     * the highest value at the top to the lowest at the bottom, inset by padding. Non-finite values
     * are skipped; fewer than two finite values give no points. A flat series lies in the middle.
     */
    public static float[] w(float width, float height, float padding, float[] values) {
        int count = 0;
        float min = Float.POSITIVE_INFINITY;
        float max = Float.NEGATIVE_INFINITY;
        for (float value : values) {
            if (!Float.isNaN(value) && !Float.isInfinite(value)) {
                count++;
                min = Math.min(min, value);
                max = Math.max(max, value);
            }
        }
        if (count < 2) {
            return new float[0];
        }
        float top = padding;
        float span = Math.max(height - 2 * padding, 1.0F);
        float range = max - min;
        float[] points = new float[count * 2];
        int index = 0;
        int position = 0;
        for (float value : values) {
            if (Float.isNaN(value) || Float.isInfinite(value)) {
                continue;
            }
            points[index++] = width * position / (count - 1);
            points[index++] = range == 0.0F ? top + span / 2 : top + (max - value) / range * span;
            position++;
        }
        return points;
    }


    /** Throws the exception of a failed Result value; any other value passes. */
    public static void A(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static String C(int radix, long value) {
        return Long.toString(value, kotlin.text.CharsKt.checkRadix(radix));
    }
}
