/*
 * Hands a column's vertical arrangement and horizontal alignment to the shared measure-policy
 * builder, returning the policy a Column uses to lay out its children.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's columnMeasurePolicy under the R8 build's name. */
public final class b20 {
    private b20() {
    }

    public static MeasurePolicy a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // The changed mask passes through untouched, so the callee's skip checks see the caller's
        // flags.
        return ColumnLayouts.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
