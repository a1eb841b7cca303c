/*
 * Captures one call of WidgetConfigScreens.showScopeMatches, made with a count, an asset class
 * scope and a refresh callback, so that Compose can compose it again on invalidation. It uses the
 * composer Compose supplies and ignores the second argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showScopeMatches: composes it again with the same arguments. */
public final class qo3 implements Function2 {
    public final int count;
    public final AssetClass scope;
    public final Function0 onRefreshData;
    public final int changed;

    public qo3(int count, AssetClass scope, Function0 onRefreshData, int changed) {
        this.count = count;
        this.scope = scope;
        this.onRefreshData = onRefreshData;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The lowest bit forces the rerun to recompose rather than skip because its arguments are
        // unchanged.
        WidgetConfigScreens.showScopeMatches(count, scope, onRefreshData, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
