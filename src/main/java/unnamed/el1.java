package unnamed;

import androidx.compose.runtime.Composer;
import androidx.glance.GlanceModifier;
import androidx.glance.layout.RowScope;
import androidx.glance.layout.SpacerKt;
import androidx.glance.text.TextKt;

import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Row bodies of the widget by kind; kind 3 is the header: the market's icon when the layout has
 * room for its label (title is the icon key, empty for none), the pair, and the exchange.
 */
public final class el1 implements Function3 {
    public final WidgetRenderModel model;
    public final WidgetPalette palette;
    public final WidgetLayout layout;
    public final String title;
    public final int kind;

    public el1(WidgetRenderModel model, WidgetPalette palette, WidgetLayout layout, String title, int kind) {
        this.model = model;
        this.palette = palette;
        this.layout = layout;
        this.title = title;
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
            if (layout.showLabel && title.length() > 0) {
                composer.startReplaceGroup(-1583712301);
                WidgetRendererKt.IconImage(title, model.exchange, layout.titleSize, palette.palette.textArgb, composer, 0);
                SpacerKt.Spacer(GlanceValues.width(none, layout.labelGap), composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1583519070);
                composer.endReplaceGroup();
            }
            TextKt.Text(model.pair, none, WidgetSupportKt.widgetTextStyle(palette.textColor, layout.titleSize, true, 4), 1, composer, 0, 0);
            SpacerKt.Spacer(scope.defaultWeight(none), composer, 0, 0);
            TextKt.Text(model.exchange, none, WidgetSupportKt.widgetTextStyle(palette.secondaryTextColor, layout.captionSize, false, 5), 1, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
