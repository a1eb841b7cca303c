package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/** Statics the R8 build merged under one name: Y Modifier.background (packed colour). (e, the settings snackbar, is in the h-settings branch.) */
public final class mo {
    private mo() {
    }

    public static Modifier Y(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** material3 HorizontalDivider (modifier, thickness dp, packed colour); the masks are its own. */
    public static void K(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }
}
