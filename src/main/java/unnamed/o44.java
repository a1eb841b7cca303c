package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Statics the R8 build merged under one name: b is Compose's Color(argb int), packed; L Compose's
 * materializeModifier; k the app's icon button. (j, the settings screen's status bar spacer, is in the h-settings branch.)
 */
public final class o44 {
    private o44() {}

    public static Modifier L(Composer composer, Modifier modifier) {
        return Cancellation.materialize(composer, modifier);
    }


    public static long b(int argb) {
        return ColorKt.Color(argb);
    }

    /** The app's icon button (AppBars.iconButton); the masks are its own. */
    public static void k(ImageVector icon, String contentDescription, Function0 onClick, Modifier modifier, long tint, float size,
            Composer composer, int changed, int defaults) {
        AppBars.iconButton(icon, contentDescription, onClick, modifier, tint, size, composer, changed, defaults);
    }

    public static void j(Modifier modifier, Composer composer, int changed) {
        SettingsDialogs.statusBarSpacer(modifier, composer, changed);
    }
}
