/*
 * Holds the arguments of one ChartStatRow call so Compose can run that call again. invoke passes
 * the stored label, value, modifier, colour and defaults back unchanged. It passes the stored
 * changed flags with their low bit set, run through updateChangedFlags first. The composer arrives
 * as the first argument, and the second is not read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.ChartStatRow. */
public final class ChartStatUpdate implements Function2 {
    public final String label;
    public final androidx.compose.ui.text.AnnotatedString value;
    public final androidx.compose.ui.Modifier modifier;
    public final long color;
    public final int changed;
    public final int defaults;

    public ChartStatUpdate(String label, androidx.compose.ui.text.AnnotatedString value, androidx.compose.ui.Modifier modifier, long color, int changed, int defaults) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.color = color;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ChartComposablesKt.ChartStatRow(label, value, modifier, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
