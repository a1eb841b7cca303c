package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;

/** Statics the R8 build merged under one name: e is Compose's DisposableEffect with two keys. */
public final class mj1 {
    private mj1() {
    }

    public static void e(Object key1, Object key2, Function1 effect, Composer composer, int changed) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, changed);
    }
}
