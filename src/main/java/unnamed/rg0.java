package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/** The settings screen's donate dialog under the R8 build's name. */
public final class rg0 {
    private rg0() {
    }

    public static void a(Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        SettingsDialogs.donateDialog(onDismiss, modifier, composer, changed);
    }
}
