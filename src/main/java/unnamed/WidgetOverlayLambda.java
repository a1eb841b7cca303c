/*
 * Compose content block for the overlay box. It captures the side padding and palette, and on each
 * invoke it either draws ActionButton or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The overlay box's content: the refresh button, its icon a little larger than the side padding. */
public final class WidgetOverlayLambda implements Function2 {
    public final float horizontalPadding;
    public final WidgetPalette palette;

    public WidgetOverlayLambda(float horizontalPadding, WidgetPalette palette) {
        this.horizontalPadding = horizontalPadding;
        this.palette = palette;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            // The button size is the padding plus 6, so a horizontalPadding of 10 passes 16.0.
            WidgetRendererKt.ActionButton(horizontalPadding + 6.0F, palette, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
