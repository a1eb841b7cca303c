package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Compose's Updater under its R8 name: y set (setter, composer, value), w reconcile. */
public final class rg1 {
    private rg1() {
    }

    public static void y(Function2 setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void w(Composer composer, Function1 block) {
        Updater.update(composer, block);
    }
}
