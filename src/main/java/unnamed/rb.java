/*
 * Fills a LazyColumn with the search results. invoke receives the list scope and passes it, the
 * matches and the selected market id to ConfigControls.resultItems. It wraps onResultSelected so
 * that a tapped market reaches it.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;

import com.rallato.tabgreater.core.model.Market;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 2: the search results' LazyColumn content; a tapped market goes to onResultSelected. */
public final class rb implements Function1 {
    public final int kind;
    public final Function1 onResultSelected;
    public final List matches;
    public final String selectedMarketId;
    public final boolean isStockScope;

    public rb(int kind, Function1 onResultSelected, List matches, String selectedMarketId, boolean isStockScope) {
        this.kind = kind;
        this.onResultSelected = onResultSelected;
        this.matches = matches;
        this.selectedMarketId = selectedMarketId;
        this.isStockScope = isStockScope;
    }

    @Override
    public final Object invoke(Object scope) {
        // The wrapping lambda forwards the tapped market and returns Unit, whatever
        // onResultSelected itself returns.
        ConfigControls.resultItems((LazyListScope) scope, (List<Market>) matches, selectedMarketId, market -> {
            onResultSelected.invoke(market);
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
