/*
 * Gives a column child weight 1 with fill true, so it takes the column's leftover height.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** A column child's weight 1, filling (ColumnScope.weight). */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static Modifier weight(Modifier modifier) {
        // With fill true the child fills its whole weighted share, not only its content's height.
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
