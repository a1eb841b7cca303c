package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Statics the R8 build merged under one name: b is Compose's Color(argb int), packed; L Compose's
 * materializeModifier; j the settings screen's status bar spacer.
 */
public final class o44 {
    private o44() {}

    public static Modifier L(Composer composer, Modifier modifier) {
        return Cancellation.materialize(composer, modifier);
    }

    public static void j(Modifier modifier, Composer composer, int changed) {
        SettingsDialogs.statusBarSpacer(modifier, composer, changed);
    }

    public static long b(int argb) {
        return ColorKt.Color(argb);
    }
}
