/*
 * Hands the arrangement, alignment and composer straight to RowLayouts.rowMeasurePolicy, with the
 * changed flags passed through unaltered.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's rowMeasurePolicy under the R8 build's name. */
public final class rs2 {
    private rs2() {
    }

    public static MeasurePolicy a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowLayouts.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
