/*
 * Static forwarders to Koin view model resolution, a composition effect and a Glance Box. Each
 * passes its arguments through unchanged, so a caller only has to match the argument order
 * declared here.
 */
package unnamed;

import androidx.glance.layout.BoxKt;
import androidx.glance.layout.Alignment;
import androidx.glance.GlanceModifier;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

/** Statics the R8 build merged under one name: F Koin's view model lookup, f LaunchedEffect (block first). */
public final class yu1 {
    private yu1() {
    }

    public static ViewModel F(KClass type, ViewModelStore store, CreationExtras extras, Scope scope, Function0 parameters) {
        return ComposeUtils.resolveViewModel(type, store, extras, scope, parameters);
    }

    public static void f(Function2 block, Composer composer, Object key) {
        ComposeEffects.launchedEffect(block, composer, key);
    }


    /**
     * changed and defaults are the Compose bitmasks of Box's generated signature. A set bit in
     * defaults tells Box to use the default for that parameter instead of the value passed.
     */
    public static void a(GlanceModifier modifier, Alignment alignment, Function2 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, content, composer, changed, defaults);
    }
}
