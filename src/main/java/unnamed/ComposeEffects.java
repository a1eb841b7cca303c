/*
 * Static shims hand effect, clip and scope calls to Compose. Each effect passes a $changed mask of
 * 0, so the runtime compares every key itself instead of relying on caller flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Compose's effects, clip, and the composition-bound coroutine scope, under the chart's names. */
public final class ComposeEffects {
    private ComposeEffects() {
    }

    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        // The key comes last here but goes first to LaunchedEffect; a changed key cancels the
        // running block and starts it again.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launchedEffect2(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        // When the key changes, the previous effect's dispose result runs before the effect is
        // called again.
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void disposableEffect3(Object key1, Object key2, Object key3, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, key3, effect, composer, 0);
    }

    public static Modifier clip(Modifier modifier, Shape shape) {
        // Delegates to ComposeUtils.clip, so both names clip the same way.
        return ComposeUtils.clip(modifier, shape);
    }

    /** rememberCoroutineScope's scope, cancelled when the composition forgets it. */
    public static CoroutineScope coroutineScope(Composer composer) {
        // EmptyCoroutineContext adds no elements, so the scope's dispatcher comes from the
        // composer.
        return new CompositionScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer));
    }
}
