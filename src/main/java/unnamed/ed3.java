/*
 * Recomposition restart block: when the runtime reruns the group, it calls showScopeCaption again
 * with the stored changed flags and returns Unit, taking the composer from its first argument and
 * ignoring the second.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.rallato.tabgreater.widget.WidgetConfigScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas by kind; kind 11 composes WidgetConfigScreens.showScopeCaption again.
 */
public final class ed3 implements Function2 {
    public final int changed;
    public final int kind;

    public ed3(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 of the mask forces the group to recompose instead of skipping, and
        // updateChangedFlags turns the stored flags into the form a restarted call expects.
        WidgetConfigScreens.showScopeCaption(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
        return Unit.INSTANCE;
    }
}
