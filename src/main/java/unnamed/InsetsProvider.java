package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Compose's WindowInsets under its callers' names: invoke(density) is the left side, and the
 * bottom side is asked with the layout direction too.
 */
public interface InsetsProvider extends WindowInsets {
    int invoke(Density density);

    int getRight(Density density, LayoutDirection layoutDirection);

    int getBottom(Density density, LayoutDirection layoutDirection);

    @Override
    default int getLeft(Density density, LayoutDirection layoutDirection) {
        return invoke(density);
    }

    @Override
    default int getBottom(Density density) {
        return getBottom(density, LayoutDirection.Ltr);
    }
}
