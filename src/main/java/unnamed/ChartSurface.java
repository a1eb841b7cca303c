/*
 * Draws the status panel's surface by handing the modifier, padding, both packed colours, corner
 * and body to statusSurface with zero changed flags. The private constructor keeps the class a
 * static holder.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** The status panel's surface: [padding] inside, [corner] dp rounding, the colours packed. */
public final class ChartSurface {
    private ChartSurface() {
    }

    public static void show(Modifier modifier, PaddingValues padding, long background, long content, float elevation, float corner,
            Function2 body, Composer composer, int changed, int defaults) {
        ChartPartsKt.statusSurface(modifier, padding, background, content, corner, body, composer, 0);
    }
}
