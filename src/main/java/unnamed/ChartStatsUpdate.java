/*
 * Holds the state one ChartStatsPanel call drew with, so Compose can redraw it. invoke calls the
 * panel again with that state and with the stored changed flags, low bit set, passed through
 * updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.ChartStatsPanel (kind 1). */
public final class ChartStatsUpdate implements Function2 {
    public final int changed;
    public final int kind;
    public final ChartState state;

    public ChartStatsUpdate(int changed, int kind, ChartState state) {
        this.changed = changed;
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ChartComposablesKt.ChartStatsPanel(state, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
