/*
 * Recomposition restart lambda: when Compose reruns the scope, it calls
 * SettingsScreen.sectionHeader again with the captured int value and changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas with an int argument: 1 SettingsScreen.sectionHeader. */
public final class i implements Function2 {
    public final int value;
    public final int changed;
    public final int kind;

    public i(int value, int changed, int kind) {
        this.value = value;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed marks the restarted call as forced. Note the argument order here:
        // value, then flags, then the composer last.
        SettingsScreen.sectionHeader(value, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
