/*
 * A click handler on the search screen. It reads the current SearchUiState from state and asks the
 * view model to switch the scope.
 */
package unnamed;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 26: the search screen's match-count link, which switches to the scope it counts. */
public final class ChartRefBlock implements Function0<Unit> {
    public final int kind;
    public final MarketViewModel viewModel;
    public final State state;

    public ChartRefBlock(int kind, MarketViewModel viewModel, State state) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public Unit invoke() {
        AssetClass scope = ((SearchUiState) state.getValue()).scope;
        // STOCK flips to CRYPTO. Any other scope, including null, goes to STOCK.
        viewModel.onScopeChange(scope == AssetClass.STOCK ? AssetClass.CRYPTO : AssetClass.STOCK);
        return Unit.INSTANCE;
    }
}
