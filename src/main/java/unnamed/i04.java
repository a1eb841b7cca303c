package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.rallato.tabgreater.widget.WidgetConfigScreens;
import com.rallato.tabgreater.widget.WidgetRenderModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of two WidgetConfigScreens functions, told apart by the constructor:
 * renderBackgroundSettings (kind 0) and showWidgetPreview (kind 1); each composes its function
 * again with the same arguments.
 */
public final class i04 implements Function2 {
    public final int kind;
    public final long color;
    public final float alpha;
    public final boolean flag;
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;

    public i04(long backgroundArgb, Function1 onBackgroundChange, float backgroundAlpha, Function1 onBackgroundAlphaChange,
            boolean previewOnReceive, Function1 onPreviewToggle, int changed) {
        this.kind = 0;
        this.color = backgroundArgb;
        this.first = onBackgroundChange;
        this.alpha = backgroundAlpha;
        this.second = onBackgroundAlphaChange;
        this.flag = previewOnReceive;
        this.third = onPreviewToggle;
        this.changed = changed;
    }

    public i04(String selectedMarketId, WidgetRenderModel widgetData, long previewTextColor, float previewBackground,
            boolean previewButtonEnabled, Modifier modifier, int changed) {
        this.kind = 1;
        this.first = selectedMarketId;
        this.second = widgetData;
        this.color = previewTextColor;
        this.alpha = previewBackground;
        this.flag = previewButtonEnabled;
        this.third = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        if (kind == 0) {
            WidgetConfigScreens.renderBackgroundSettings(color, (Function1) first, alpha, (Function1) second, flag,
                    (Function1) third, (Composer) composer, flags);
        } else {
            WidgetConfigScreens.showWidgetPreview((String) first, (WidgetRenderModel) second, color, alpha, flag,
                    (Modifier) third, (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
