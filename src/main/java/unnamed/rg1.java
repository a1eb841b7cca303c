package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Statics the R8 build merged under one name: y Updater.set and w Updater.reconcile (arguments in
 * the callers' order). (c, the settings screen's Samsung dialog, is in the h-settings branch.)
 */
public final class rg1 {
    private rg1() {
    }

    public static void y(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void w(Composer composer, Function1 block) {
        Updater.update(composer, block);
    }

    public static void c(Function0 onConfirm, Function0 onDismiss, Modifier modifier, Composer composer, int changed) {
        SettingsDialogs.samsungDialog(onConfirm, onDismiss, modifier, composer, changed);
    }
}
