/*
 * Restart lambda for SettingsScreen.widgetRefreshHint, which takes no arguments of its own;
 * Compose invokes it to compose the hint again from the captured changed flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart lambdas without arguments: 23 SettingsScreen.widgetRefreshHint. */
public final class iu2 implements Function2 {
    public final int changed;
    public final int kind;

    public iu2(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // changed | 1 forces the rerun, and the second invoke argument is ignored.
        SettingsScreen.widgetRefreshHint(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
