/*
 * Re-runs applyChartWindowSettings with the same fullscreen flag when Compose restarts its scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.applyChartWindowSettings. */
public final class ToggleUpdate implements Function2 {
    public final int changed;
    public final boolean fullscreen;

    public ToggleUpdate(int changed, boolean fullscreen) {
        this.changed = changed;
        this.fullscreen = fullscreen;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The low bit is set on the saved changed flags and updateChangedFlags adapts them, so the
        // rerun is not skipped as unchanged.
        ChartComposablesKt.applyChartWindowSettings(fullscreen, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
