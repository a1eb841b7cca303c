/*
 * Lays out the widget's body column inside a Glance column scope, from values captured at
 * construction. invoke first decides from the composer and the changed flags whether to run or
 * skip. When it runs, it emits the header, then either a sparkline framed by two gaps or a
 * weighted spacer, then the details row and updated time. It ends with a fixed spacer when the
 * layout shows the overlay.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.ColumnScope;
import androidx.glance.layout.SizeModifiersKt;
import androidx.glance.layout.SpacerKt;

import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The widget's column: header, the sparkline between two gaps when the layout has room for it
 * (otherwise free space), the price row, the updated time, and room for the refresh button.
 */
public final class WidgetBodyContent implements Function3 {
    public final float contentWidth;
    public final WidgetPalette palette;
    public final TextMetrics layout;
    public final WidgetRenderModel model;
    public final String iconKey;

    public WidgetBodyContent(float contentWidth, WidgetPalette palette, TextMetrics layout, WidgetRenderModel model, String iconKey) {
        this.contentWidth = contentWidth;
        this.palette = palette;
        this.layout = layout;
        this.model = model;
        this.iconKey = iconKey;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ColumnScope scope = (ColumnScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the caller left the scope's bits open, 4 is recorded if the scope changed and 2 if
        // it didn't.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        // The body is skipped only when flags & 0x13 equal 18. For example, flags 0 with an
        // unchanged scope become 2, and 2 & 19 = 2, so the body still runs.
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            GlanceModifier none = GlanceModifier.Companion;
            // A null icon key is passed to the header as an empty string.
            WidgetRendererKt.HeaderRow(model, layout, iconKey != null ? iconKey : "", palette, composer, 0);
            // With availableHeight 20, the sparkline is 20 high between two sparkGap spacers. With
            // 10, a weighted spacer takes the free height instead.
            if (layout.availableHeight >= 14.0F) {
                composer.startReplaceGroup(1720158930);
                SpacerKt.Spacer(GlanceValues.height(none, layout.sparkGap), composer, 0, 0);
                GlanceModifier sparkModifier = GlanceValues.height(SizeModifiersKt.fillMaxWidth(none), layout.availableHeight);
                WidgetRendererKt.Sparkline(model, sparkModifier, contentWidth, layout.availableHeight, palette, composer, 0);
                SpacerKt.Spacer(GlanceValues.height(none, layout.sparkGap), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1720516188);
                SpacerKt.Spacer(scope.defaultWeight(none), composer, 0, 0);
                composer.endReplaceGroup();
            }
            WidgetRendererKt.DetailsRow(model, layout, palette, composer, 0);
            WidgetRendererKt.UpdatedAtText(model, layout, palette, composer, 0);
            if (layout.showOverlay) {
                composer.startReplaceGroup(1720735122);
                SpacerKt.Spacer(GlanceValues.height(none, 18.0F), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                // This empty group keeps the group structure the same whichever branch runs.
                composer.startReplaceGroup(1720820347);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
