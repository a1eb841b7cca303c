/*
 * Holds one chip call's label, selection, enabled state and click handler so Compose can run that
 * call again. invoke picks the chip by variant and passes the stored changed flags, low bit set,
 * through updateChangedFlags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.ChartTimeframeChip (variant 0) and ChartScaleChip (1). */
public final class ChartTextUpdate implements Function2 {
    public final String label;
    public final boolean selected;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int variant;

    public ChartTextUpdate(String label, boolean selected, boolean enabled, kotlin.jvm.functions.Function0 onClick, int changed, int variant) {
        this.label = label;
        this.selected = selected;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only 0 selects the timeframe chip; every other value, 1 or not, draws a scale chip, so a
        // new chip kind needs its own branch here.
        if (variant == 0) {
            ChartComposablesKt.ChartTimeframeChip(label, selected, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else {
            ChartComposablesKt.ChartScaleChip(label, selected, enabled, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        };
        return Unit.INSTANCE;
    }
}
