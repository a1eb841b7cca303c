package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;

import kotlin.jvm.functions.Function3;

/** Compose and Glance statics under their R8 names: J Glance's Column. */
public final class mo {
    private mo() {}

    public static void J(GlanceModifier modifier, Function3 content, Composer composer, int changed) {
        GlanceComposablesKt.GlanceColumn(modifier, content, composer, 0);
    }
}
