package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalAccessorScope;

import androidx.glance.GlanceModifier;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function3;

/** Statics the R8 build merged under one name: Y Modifier.background (packed colour), K HorizontalDivider, e the settings snackbar, J Glance's Column,
 * t0 a composition local's current value in a computed default (CompositionLocalAccessorScope). */
public final class mo {
    public static final Function3 e = SettingsDialogs.snackbar;

    private mo() {
    }

    public static Modifier Y(Modifier modifier, long color, Shape shape) {
        return Backgrounds.background(modifier, color, shape);
    }

    /** material3 HorizontalDivider (modifier, thickness dp, packed colour); the masks are its own. */
    public static void K(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        ComposeBridges.horizontalDivider(modifier, thickness, color, composer, changed, defaults);
    }


    public static void J(GlanceModifier modifier, Function3 content, Composer composer, int changed) {
        GlanceComposablesKt.GlanceColumn(modifier, content, composer, 0);
    }

    public static Object t0(CompositionLocalAccessorScope scope, CompositionLocal local) {
        return scope.getCurrentValue(local);
    }
}
