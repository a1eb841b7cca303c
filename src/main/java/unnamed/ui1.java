package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.text.TextKt;
import androidx.glance.text.TextStyle;

import kotlin.Pair;
import kotlin.TuplesKt;

/** Statics the R8 build merged under one name: c Glance's Text, g Kotlin's Pair (a to b). */
public final class ui1 {
    private ui1() {}

    public static void c(String text, GlanceModifier modifier, TextStyle style, int maxLines, Composer composer, int changed, int defaults) {
        TextKt.Text(text, modifier, style, maxLines, composer, changed, defaults);
    }

    public static Pair g(Object first, Object second) {
        return TuplesKt.to(first, second);
    }
}
