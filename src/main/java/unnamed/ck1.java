/*
 * Thin wrappers that build Glance modifiers and emit Glance rows and spacers, so callers can chain
 * sizes and lay out widget content.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SpacerKt;
import androidx.glance.layout.SizeModifiersKt;

import kotlin.jvm.functions.Function3;

/** Glance's size modifiers and Row under their R8 names. */
public final class ck1 {
    private ck1() {}

    /** GlanceModifier.width(dp). */
    public static GlanceModifier F(float width) {
        // Width starts from the empty GlanceModifier, so the result holds only this width and the
        // caller must chain it onto others.
        return GlanceValues.width(GlanceModifier.Companion, width);
    }

    public static GlanceModifier k(GlanceModifier modifier) {
        return SizeModifiersKt.fillMaxWidth(modifier);
    }

    public static GlanceModifier j(GlanceModifier modifier) {
        return SizeModifiersKt.fillMaxSize(modifier);
    }

    /** Row(modifier, verticalAlignment = vertical) { content }. */
    public static void b(GlanceModifier modifier, int vertical, Function3 content, Composer composer, int changed) {
        // GlanceRow always gets 0 as its changed mask, whatever the caller passed, so it checks
        // its own arguments for changes instead of relying on the caller's flags.
        GlanceComposablesKt.GlanceRow(modifier, vertical, content, composer, 0);
    }

    /** Glance's Spacer(modifier). */
    public static void c(GlanceModifier modifier, Composer composer, int changed) {
        // The trailing 0 is the defaults mask, meaning no parameter falls back to a default and
        // the given modifier is used.
        SpacerKt.Spacer(modifier, composer, changed, 0);
    }
}
