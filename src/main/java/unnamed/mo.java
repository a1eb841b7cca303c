package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** Statics the R8 build merged under one name: Y Modifier.background (packed colour), e the settings snackbar. */
public final class mo {
    public static final Function3 e = SettingsDialogs.snackbar;

    private mo() {
    }

    public static Modifier Y(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }
}
