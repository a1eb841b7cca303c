/*
 * Re-runs ChartComposablesKt.ChartToolbar when Compose restarts that call. It stores every
 * argument of the last call and passes them back unchanged when invoked with a composer. The
 * timeframe, scroll state, flags and click callbacks all travel through here. A parameter added to
 * ChartToolbar must be stored here too and passed in the same position.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.ChartToolbar. */
public final class ChartScreenUpdate implements Function2 {
    public final Timeframe value;
    public final boolean enabled;
    public final boolean fullscreen;
    public final float height;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final kotlin.jvm.functions.Function1 onTimeframeSelected;
    public final kotlin.jvm.functions.Function0 onShare;
    public final kotlin.jvm.functions.Function0 onDraw;
    public final boolean drawingsHidden;
    public final kotlin.jvm.functions.Function0 onCandleType;
    public final kotlin.jvm.functions.Function0 onIndicators;
    public final kotlin.jvm.functions.Function0 onFullscreen;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Both are the caller's bit masks. defaults is passed through as is, while changed gets bit 0,
     * the force flag, and goes through updateChangedFlags before the call.
     */
    public final int changed;
    public final int defaults;

    public ChartScreenUpdate(Timeframe value, boolean enabled, boolean fullscreen, float height, androidx.compose.foundation.ScrollState scrollState, kotlin.jvm.functions.Function1 onTimeframeSelected, kotlin.jvm.functions.Function0 onShare, kotlin.jvm.functions.Function0 onDraw, boolean drawingsHidden, kotlin.jvm.functions.Function0 onCandleType, kotlin.jvm.functions.Function0 onIndicators, kotlin.jvm.functions.Function0 onFullscreen, androidx.compose.ui.Modifier modifier, int changed, int defaults) {
        this.value = value;
        this.enabled = enabled;
        this.fullscreen = fullscreen;
        this.height = height;
        this.scrollState = scrollState;
        this.onTimeframeSelected = onTimeframeSelected;
        this.onShare = onShare;
        this.onDraw = onDraw;
        this.drawingsHidden = drawingsHidden;
        this.onCandleType = onCandleType;
        this.onIndicators = onIndicators;
        this.onFullscreen = onFullscreen;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The Composer must be invoke's first argument, or the cast throws ClassCastException; the
        // second argument is never read.
        ChartComposablesKt.ChartToolbar(value, enabled, fullscreen, height, scrollState, onTimeframeSelected, onShare, onDraw, drawingsHidden, onCandleType, onIndicators, onFullscreen, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
