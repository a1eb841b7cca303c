/*
 * Forwards the arrangement, vertical alignment, composer and changed flags to
 * RowKt.rowMeasurePolicy and returns that policy as it is.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Compose's row measure policy, as Row's inlined body asks for it. */
public final class RowLayouts {
    /**
     * The private constructor means the class is only reached through its static method.
     */
    private RowLayouts() {
    }

    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment,
            Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
