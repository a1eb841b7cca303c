package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.Alignment;
import androidx.glance.layout.BoxKt;

import kotlin.jvm.functions.Function2;

/** Compose and Glance statics under their R8 names: a Glance's Box. */
public final class yu1 {
    private yu1() {}

    public static void a(GlanceModifier modifier, Alignment alignment, Function2 content, Composer composer, int changed, int defaults) {
        BoxKt.Box(modifier, alignment, content, composer, changed, defaults);
    }
}
