/*
 * A Compose restart lambda that runs chartAlertBar again with its captured arguments when the
 * runtime recomposes that scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.chartAlertBar, the top bar. */
public final class StateChangeUpdate implements Function2 {
    public final ChartState state;
    public final boolean compact;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onStar;
    public final int changed;

    public StateChangeUpdate(ChartState state, boolean compact, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onStar, int changed) {
        this.state = state;
        this.compact = compact;
        this.onBack = onBack;
        this.onStar = onStar;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // updateChangedFlags(changed | 1) sets the force bit, so the recomposition runs the body
        // rather than skipping it.
        ChartComposablesKt.chartAlertBar(state, compact, onBack, onStar, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
