package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;
import androidx.glance.unit.ColorProvider;

import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row bodies of the widget by kind; kind 1 is the price row: the price, and at the end the change
 * in the trend colour (secondary when the change is unknown).
 */
public final class z03 implements Function3 {
    public final WidgetRenderModel model;
    public final WidgetPalette palette;
    public final WidgetLayout layout;
    public final int kind;

    public z03(WidgetRenderModel model, WidgetPalette palette, WidgetLayout layout, int kind) {
        this.model = model;
        this.palette = palette;
        this.layout = layout;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        RowScope scope = (RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }
        if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
            GlanceModifier none = GlanceModifier.Companion;
            TextKt.Text(model.price, none, WidgetSupportKt.widgetTextStyle(palette.textColor, layout.priceSize, true, 4), 1, composer, 0, 0);
            SpacerKt.Spacer(GlanceValues.width(none, layout.priceGap), composer, 0, 0);
            SpacerKt.Spacer(scope.defaultWeight(none), composer, 0, 0);
            ColorProvider changeColor = !model.hasChange ? palette.secondaryTextColor : model.changeUp ? palette.upColor : palette.downColor;
            TextKt.Text(model.change, none, WidgetSupportKt.widgetTextStyle(changeColor, layout.changeSize, false, 5), 1, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
