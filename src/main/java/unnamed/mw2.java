/*
 * One restart lambda serves two composables that share a parameter list: a name, a selected flag
 * and a click callback. invoke picks the target from kind and composes it again with the stored
 * arguments and the composer Compose passes in.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.rallato.tabgreater.widget.WidgetConfigScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambdas by kind: 1 WatchlistComposables.WatchlistRow, 2 WidgetConfigScreens.showScopeOption; each composes it again with its arguments. */
public final class mw2 implements Function2 {
    public final String name;
    public final boolean selected;
    public final Function0 onClick;
    public final int flags;
    /**
     * 2 selects showScopeOption, and any other value, not just 1, selects WatchlistRow.
     */
    public final int kind;

    public mw2(String name, boolean selected, Function0 onClick, int flags, int kind) {
        this.name = name;
        this.selected = selected;
        this.onClick = onClick;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        if (kind == 2) {
            // Both branches set the lowest bit (value 1) of the saved mask before
            // updateChangedFlags, which forces the rerun to recompose rather than skip.
            WidgetConfigScreens.showScopeOption(name, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        } else {
            WatchlistComposables.WatchlistRow(name, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        }
        return Unit.INSTANCE;
    }
}
