/*
 * Compose content block that draws the widget body inside the padded box. The constructor captures
 * the width, palette, text metrics, model and icon key, and each invoke either renders WidgetBody
 * with them or skips the group.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The padded box's content: the widget body. */
public final class WidgetBodyLambda implements Function2 {
    public final float contentWidth;
    public final WidgetPalette palette;
    public final TextMetrics layout;
    public final WidgetRenderModel model;
    public final String iconKey;

    public WidgetBodyLambda(float contentWidth, WidgetPalette palette, TextMetrics layout, WidgetRenderModel model, String iconKey) {
        this.contentWidth = contentWidth;
        this.palette = palette;
        this.layout = layout;
        this.model = model;
        this.iconKey = iconKey;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when the low two bits of changed equal 2, and
        // shouldExecute then decides whether the group can be skipped.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            WidgetRendererKt.WidgetBody(model, layout, contentWidth, iconKey, palette, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
