/*
 * Holds the arguments of one ChartComposablesKt.ChartScreen call so Compose can run that call
 * again. When invoked, it passes the stored key, onBack and modifier back with the composer it is
 * given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.ChartScreen (kind 4). */
public final class ChartLabelUpdate implements Function2 {
    public final String key;
    public final kotlin.jvm.functions.Function0 onBack;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int kind;

    public ChartLabelUpdate(String key, kotlin.jvm.functions.Function0 onBack, androidx.compose.ui.Modifier modifier, int changed, int kind) {
        this.key = key;
        this.onBack = onBack;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 sets bit 0, which Compose's changed flags use to force a run, before
        // updateChangedFlags adjusts them. This keeps the restarted call from being skipped as
        // unchanged.
        ChartComposablesKt.ChartScreen(key, onBack, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
