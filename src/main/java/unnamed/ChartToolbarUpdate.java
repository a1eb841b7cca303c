/*
 * Holds one ChartToolbarButton call's icon, label, click handler, active and enabled state so
 * Compose can run that call again. invoke casts its first argument to the Composer and calls the
 * button with the stored values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ChartComposablesKt.ChartToolbarButton (kind 1). */
public final class ChartToolbarUpdate implements Function2 {
    public final androidx.compose.ui.graphics.vector.ImageVector icon;
    public final String label;
    public final kotlin.jvm.functions.Function0 onClick;
    public final boolean active;
    public final boolean enabled;
    public final int changed;
    public final int defaults;
    public final int kind;

    public ChartToolbarUpdate(androidx.compose.ui.graphics.vector.ImageVector icon, String label, kotlin.jvm.functions.Function0 onClick, boolean active, boolean enabled, int changed, int defaults, int kind) {
        this.icon = icon;
        this.label = label;
        this.onClick = onClick;
        this.active = active;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed gets its low bit set before updateChangedFlags, while defaults passes as stored,
        // so the same parameters fall back to their defaults as in the first call.
        ChartComposablesKt.ChartToolbarButton(icon, label, onClick, active, enabled, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
