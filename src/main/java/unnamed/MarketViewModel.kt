/*
 * Holds the state of a market search screen. The query, asset class, selected keys, settings and
 * watchlist are each MutableStateFlows, which the init block combines into one uiState. The search
 * uses a debounced, trimmed copy of the query, while the displayed query follows the raw text.
 * Startup launches a repository refresh and a load of popular symbols.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.rallato.tabgreater.core.model.Market
import unnamed.CoinMarketsRepository as MarketConfig
import unnamed.MarketStore as MarketSource
import unnamed.SearchUiState as ImeState

@OptIn(ExperimentalCoroutinesApi::class, FlowPreview::class)
class MarketViewModel(
    val id: Long,
    val repository: MarketSource,
    val scope: WatchlistRepository,
    val config: MarketConfig,
) : ViewModel() {
    val queryState = MutableStateFlow("")
    val modeState = MutableStateFlow(AssetClass.CRYPTO)

    val statusState = MutableStateFlow(emptySet<String>())
    val settingsState = MutableStateFlow(ViewSettings(creditAutoRefresh = true, creditBarHidden = false))
    val itemsState = MutableStateFlow(MarketDefaults.items)
    val selectedState = MutableStateFlow(MarketDefaults.selected)
    val pageState = MutableStateFlow(0)

    @JvmField
    val uiState: StateFlow<ImeState>

    init {
        val searchQuery = queryState
            .debounce(300L)
            .map { it.trim() }
            .distinctUntilChanged()
        val searchRequest = combine(searchQuery, modeState) { query, mode -> query to mode }
        // A new page value re-emits the latest request and reruns the search. transformLatest
        // cancels any search still running when a new request arrives.
        val searchSection = combine(searchRequest, pageState) { request, _ -> request }
            .transformLatest { (query, mode) -> emit(search(query, mode)) }
            .onEach { settingsState.update { it.copy(creditBarHidden = false) } }

        val catalogSection = combine(queryState, modeState, ::Pair)
        val watchlistSection = combine(itemsState, selectedState, ::Pair)

        // combine emits only after all five inputs have produced a value, so the initial state
        // below stays until the first search result arrives. The search result's own mode is
        // dropped in favour of the one from modeState.
        uiState = combine(
            catalogSection,
            searchSection,
            statusState,
            settingsState,
            watchlistSection,
        ) { (query, mode), (_, results, otherCount), status, (autoRefresh, barHidden, closed), (items, selected) ->
            ImeState(query, results, status, autoRefresh, barHidden, items, mode, selected, otherCount, closed)
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            ImeState(
                "",
                emptyList(),
                emptySet(),
                true,
                false,
                MarketDefaults.items,
                AssetClass.CRYPTO,
                MarketDefaults.selected,
                0,
                false,
            ),
        )

        viewModelScope.launch {
            repository.refresh()
            // creditAutoRefresh keeps its initial true until refresh has returned.
            settingsState.update { it.copy(creditAutoRefresh = false) }
        }
        viewModelScope.launch {
            selectedState.value = loadMarkets()
        }
    }

    /** The typed text; results follow once typing stops for 300 ms. */
    fun onQueryChange(query: String) {
        // Only a change in the trimmed text touches the bar. For example, adding a trailing space
        // after "btc" leaves the bar as it is, while clearing the field shows it again.
        if (query.trim() != queryState.value.trim()) settingsState.update { it.copy(creditBarHidden = query.isNotBlank()) }
        queryState.value = query
    }

    fun onScopeChange(scope: AssetClass) {
        modeState.value = scope
    }

    /** Selects a result, or deselects it when it is selected; the selection keeps the tap order. */
    fun toggle(market: Market) {
        statusState.update { if (market.key in it) it - market.key else it + market.key }
    }

    /** Adds the selected markets to the watchlist, then the screen closes. */
    fun addSelected() {
        // Keys are read before the launch, so taps made while addItems runs are not added, but the
        // reset below still clears them.
        val keys = statusState.value
        viewModelScope.launch {
            scope.addItems(id, keys.map { ItemDraft(it) })
            statusState.value = emptySet()
            settingsState.update { it.copy(closed = true) }
        }
    }

    suspend fun search(query: String, mode: AssetClass): FetchResult {
        // Queries arrive already trimmed, so a blank query lands here as empty and skips the
        // repository.
        if (query.isEmpty()) {
            return FetchResult(mode, emptyList(), 0)
        }
        val results = repository.search(query, SEARCH_LIMIT, mode)
        var otherCount = 0
        if (results.isEmpty()) {
            // Nothing found: count the matches in the other asset class
            val other = if (mode == AssetClass.STOCK) AssetClass.CRYPTO else AssetClass.STOCK
            // Example: "abc" in CRYPTO returns nothing, so STOCK is searched with a limit of 101
            // and only the size of that list is kept.
            otherCount = repository.search(query, OTHER_CLASS_LIMIT, other).size
        }
        return FetchResult(mode, results, otherCount)
    }

    /**
     * Falls back to the default selection when no popular symbols come back.
     */
    suspend fun loadMarkets() = config.popularSymbols().ifEmpty { MarketDefaults.selected }

    private companion object {
        const val SEARCH_LIMIT = 300
        const val OTHER_CLASS_LIMIT = 101
    }
}
