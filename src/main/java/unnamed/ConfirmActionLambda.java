/*
 * Compose restart callback. When it is invoked with a Composer, it calls
 * ChartComposablesKt.chartStatePanel again with the stored state, function and modifier. Both
 * switch branches make the same call, so the result is the same whatever value kind holds.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.chartStatePanel. */
public final class ConfirmActionLambda implements Function2 {
    public final int kind;
    public final ChartUiState action;
    public final Function0 state;
    public final Modifier modifier;

    /**
     * changedFlags is accepted but not stored. invoke always passes updateChangedFlags(1).
     */
    public ConfirmActionLambda(ChartUiState action, Function0 state, Modifier modifier, int changedFlags, int kind) {
        this.kind = kind;
        this.action = action;
        this.state = state;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        int k = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier m = this.modifier;
        Function0 s = this.state;
        ChartUiState act = this.action;
        Composer c = (Composer) obj;
        ((Integer) changed).getClass();
        switch (k) {
            case 0:
                // updateChangedFlags(1) sets bit 0 of the changed flags. By Compose convention
                // this makes the callee run its body rather than skip it.
                ChartComposablesKt.chartStatePanel(act, s, m, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                ChartComposablesKt.chartStatePanel(act, s, m, c, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
