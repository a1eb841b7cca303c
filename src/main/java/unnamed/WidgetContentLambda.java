/*
 * Builds the root content of a Glance widget from the captured padding, scale, theme, style, model
 * and caption. The first yu1.a call gets a fill-max-size modifier with the padding applied, plus a
 * WidgetBodyLambda body. When style.showOverlay is set, a second yu1.a call adds a full-size
 * WidgetOverlayLambda layer built from the horizontal padding and theme.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.SizeModifiersKt;

import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WidgetContentLambda implements Function2 {
    public final WidgetRenderModel model;
    public final TextMetrics style;
    public final float scale;
    public final WidgetPalette theme;
    public final String caption;
    public final float horizontalPadding;
    public final float verticalPadding;

    public WidgetContentLambda(float horizontalPadding, float verticalPadding, TextMetrics style, WidgetRenderModel model, float scale, String caption, WidgetPalette theme) {
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.style = style;
        this.model = model;
        this.scale = scale;
        this.caption = caption;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerF = (Composer) obj;
        int iFst = (Integer) obj2;
        // Runs unless the 2 bit is set with the 1 bit clear; otherwise the previous output is kept
        // through skipToGroupEnd.
        if (composerF.shouldExecute((iFst & 3) != 2, iFst & 1)) {
            GlanceModifier rootModifier = GlanceModifier.Companion;
            // The padding values go through dl1.K in horizontal, vertical, horizontal, vertical
            // order and are chained after fillMaxSize.
            yu1.a(SizeModifiersKt.fillMaxSize(rootModifier).then(GlanceR8Kt.aa2(dl1.K(this.horizontalPadding), dl1.K(this.verticalPadding), dl1.K(this.horizontalPadding), dl1.K(this.verticalPadding))), null, s42.A(-178059120, new WidgetBodyLambda(this.scale, this.theme, this.style, this.model, this.caption), composerF), composerF, 384, 2);
            // Distinct group keys per branch keep the overlay's slots apart from the empty branch;
            // the overlay layer also receives v4.g and its own full-size modifier.
            if (this.style.showOverlay) {
                composerF.startReplaceGroup(-821572885);
                GlanceModifier fillModifier = SizeModifiersKt.fillMaxSize(rootModifier);
                ComposableLambda overlay = s42.A(-572213845, new WidgetOverlayLambda(this.horizontalPadding, this.theme), composerF);
                yu1.a(fillModifier, v4.g, overlay, composerF, 384, 0);
                composerF.endReplaceGroup();
            } else {
                composerF.startReplaceGroup(-821414320);
                composerF.endReplaceGroup();
            }
        } else {
            composerF.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
