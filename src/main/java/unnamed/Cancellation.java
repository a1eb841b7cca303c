package unnamed;

import android.content.ComponentCallbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

import kotlin.jvm.functions.Function3;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.Koin;

/**
 * Statics the R8 build merged under one name: a packed colour from ARGB, a new job, Compose's
 * modifier materialization, the app's top bar and the Koin of an Android component.
 */
public final class Cancellation {
    private Cancellation() {}

    /** Compose's Color(argb int), packed. */
    public static long tag(int argb) {
        return ColorKt.Color(argb);
    }

    /** Compose's Color(argb long), packed. */
    public static long toColor(long argb) {
        return ColorKt.Color(argb);
    }

    /** A new active job with no parent (coroutines' Job()). */
    public static Job create() {
        return JobKt.Job((Job) null);
    }

    /** Compose's materializeModifier, as the inlined Layout bodies call it. */
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The app's top bar (AppBars.topBar) with the row content. */
    public static void topBar(Modifier modifier, Function3 content, Composer composer, int changed, int defaults) {
        AppBars.topBar(modifier, content, composer, changed, defaults);
    }

    /** The Koin an Android component resolves from (koin-android's getKoin). */
    public static Koin getKoin(ComponentCallbacks component) {
        return ComponentCallbackExtKt.getKoin(component);
    }
}
