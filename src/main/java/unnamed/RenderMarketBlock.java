/*
 * Holds a search result row's arguments, and when Compose restarts that row's scope, it calls
 * SearchScreens.renderMarketItem with them again.
 */
package unnamed;

import com.rallato.tabgreater.core.model.Market;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of a search result row: composes it again with the same arguments. */
public final class RenderMarketBlock implements Function2<Composer, Integer, Unit> {
    public final Market market;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public RenderMarketBlock(Market market, boolean selected, Function0 onClick, int changed, int kind) {
        this.market = market;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The Integer the recompose scope passes in is not read; only the captured changed flags are
     * forwarded.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // The low bit set by changed | 1 forces the row to recompose, and updateChangedFlags
        // adapts the saved flags for this restart.
        SearchScreens.renderMarketItem(market, selected, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
