package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Compose statics under their R8 names: Y background (packed colour, shape), K material3 HorizontalDivider. */
public final class mo {
    private mo() {
    }

    public static Modifier Y(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    public static void K(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
