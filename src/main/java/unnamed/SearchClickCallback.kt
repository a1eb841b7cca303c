package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer

/** Kind 15: the search results, one row each, selected rows checked; a tap selects or deselects. */
class SearchClickCallback(val kind: Int, val state: State<SearchUiState>, val viewModel: MarketViewModel) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val value = state.value
        scope.items(value.results, key = { it.key }) { market ->
            SearchScreens.renderMarketItem(market, market.key in value.selected, { viewModel.toggle(market) }, currentComposer, 0)
        }
    }
}
