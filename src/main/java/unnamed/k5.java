package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.glance.GlanceModifier;

import com.rallato.tabgreater.R;
import com.rallato.tabgreater.widget.WidgetConfigScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable bodies by kind: kind 25 is an unconfigured widget's prompt to tap and configure it,
 * kind 29 the restart lambda of WidgetConfigScreens.showScopeSelector.
 */
public final class k5 implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    public final int changed;

    public k5(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.changed = 0;
    }

    public k5(int changed, int kind, Object first, Object second) {
        this.changed = changed;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if (kind == 29) {
            WidgetConfigScreens.showScopeSelector((AssetClass) first, (Function1) second, composer,
                    RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return Unit.INSTANCE;
        }
        int changed = (Integer) changedArg;
        Context context = (Context) first;
        WidgetPalette palette = (WidgetPalette) second;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ui1.c(context.getString(R.string.widget_tap_to_configure), GlanceModifier.Companion,
                    WidgetSupportKt.widgetTextStyle(palette.textColor, 13.0F, false, 3), 3, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
