package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

/** ColumnScope.weight(1f): the spacer that takes a column's free height. */
public final class FlexModifiers {
    private FlexModifiers() {
    }

    public static Modifier expand(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true);
    }
}
