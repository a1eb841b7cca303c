/*
 * Lets Compose call ChartComposablesKt.ChartScaleOptions again with the arguments of its last
 * call: the log-scale flag, the two click callbacks, the enabled flag and the modifier. invoke
 * takes the composer as its first argument and ignores the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.ChartScaleOptions. */
public final class ChartLayoutLambda implements Function2 {
    public final boolean logScale;
    public final kotlin.jvm.functions.Function0 onLog;
    public final kotlin.jvm.functions.Function0 onAuto;
    public final boolean enabled;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public ChartLayoutLambda(boolean logScale, kotlin.jvm.functions.Function0 onLog, kotlin.jvm.functions.Function0 onAuto, boolean enabled, androidx.compose.ui.Modifier modifier, int changed) {
        this.logScale = logScale;
        this.onLog = onLog;
        this.onAuto = onAuto;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Arguments go in ChartScaleOptions's parameter order. changed gains bit 0 before
        // updateChangedFlags, so the restarted call runs instead of being skipped.
        ChartComposablesKt.ChartScaleOptions(logScale, onLog, onAuto, enabled, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
