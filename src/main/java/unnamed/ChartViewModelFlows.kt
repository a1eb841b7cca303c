/*
 * Builds the chart screen's state from several sources and carries the screen's actions on
 * settings and the watchlist. market looks the chart key up in the catalogue. uiState combines
 * that market with its live ticker, the chart settings, the current watchlist and two display
 * flags, and state formats them into one ChartState. The actions launch in viewModelScope and
 * return at once.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import com.rallato.tabgreater.core.model.WatchlistItem
import com.rallato.tabgreater.feature.chart.IndicatorSpec
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The chart view model's flows and its actions on the chart settings and the watchlist. */
@OptIn(ExperimentalCoroutinesApi::class)
object ChartViewModelFlows {
    /** The chart's market from the catalogue; an exchange's catalogue is refreshed once when the key is not in it. */
    @JvmStatic
    fun market(vm: ChartViewModel, markets: MarketRepository): StateFlow<Market?> = flow {
        // The key is split at its first colon, so "x:BTCUSDT" gives "x" and "BTCUSDT"; with no
        // colon both halves are empty. A null from marketKey yields no market.
        val key = ChartJson.marketKey(vm.chartKey.substringBefore(':', ""), vm.chartKey.substringAfter(':', ""))
        val market = key?.let {
            // A catalogue miss refreshes that key's exchange once and looks again; a second miss
            // gives null.
            markets.getMarket(it) ?: run {
                markets.refreshMarket(it.source)
                markets.getMarket(it)
            }
        }
        @Suppress("UNCHECKED_CAST")
        vm.missing.value = market == null
        emit(market)
    }.catch { e ->
        Log.w("chart", "market ${vm.chartKey} unavailable: ${e.message}")
        @Suppress("UNCHECKED_CAST")
        vm.missing.value = true
        // Any failure in the lookup or the refresh marks the market missing and settles on null.
        // The flow starts eagerly, so it holds null until the first lookup ends.
        emit(null)
    }.stateIn(vm.viewModelScope, SharingStarted.Eagerly, null)

    /** The current watchlist (the last one shown, else the first) with its items. */
    @JvmStatic
    fun currentWatchlist(vm: ChartViewModel, preferences: Preferences): Flow<Pair<Long, List<WatchlistItem>>?> =
        preferences.lastWatchlistId.flatMapLatest { last ->
            val id = last ?: vm.repository.defaultWatchlistId()
            // flatMapLatest drops the old watchlist's items when lastWatchlistId changes, and a
            // null id falls back to the default watchlist. Any failure emits null, which state
            // reads as no watchlist.
            vm.repository.observeItems(id).map<List<WatchlistItem>, Pair<Long, List<WatchlistItem>>?> { id to it }
        }.catch { emit(null) }

    /** The market's 24-hour ticker: one read, then the exchange's live updates. */
    private fun ticker(source: ChartPreferenceSource, market: Market?): Flow<Ticker?> {
        // No market, or no adapter for its exchange, gives a ticker flow of one null.
        val adapter = market?.let { source.adapterFor(MarketKey.exchangeOf(it.key)) } ?: return flowOf(null)
        return flow {
            try {
                // A failed first read is only logged, so the live updates still start.
                // Cancellation is rethrown first, since catching Exception would swallow it.
                emit(adapter.fetchTickers(listOf(market)).firstOrNull())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("chart", "ticker of ${market.key} failed: ${e.message}")
            }
            emitAll(adapter.observeTickers(listOf(market)))
        }.catch { e -> Log.w("chart", "live ticker of ${market.key} stopped: ${e.message}") }
    }

    @JvmStatic
    fun uiState(vm: ChartViewModel, source: ChartPreferenceSource, preferences: Preferences): StateFlow<ChartState> {
        @Suppress("UNCHECKED_CAST")
        val market = vm.source as Flow<Market?>
        // Each market's ticker starts with null, so combine need not wait for the exchange, and a
        // new market clears the old ticker at once.
        val live = market.flatMapLatest { ticker(source, it).onStart { emit(null) } }
        val watchlist = vm.currentWatchlist.onStart { emit(null) }
        val flags = combine(preferences.shrinkZeros, vm.drawingsVisible) { shrink, visible -> shrink to (visible as Boolean) }
        // Until all five flows have a value, the state is the initial one. Its mask 262142 sets
        // bits 1 to 17, so every field from market on takes its default: em dashes, not starred,
        // drawings visible, default settings. WhileSubscribed keeps the flows running 5 s after
        // the last collector leaves and never resets the cached state.
        return combine(market, live, vm.settings.persistGate, watchlist, flags) { m, t, settings, list, (shrink, visible) ->
            state(vm.chartKey, m, t, settings, list, shrink, visible)
        }.stateIn(vm.viewModelScope, SharingStarted.WhileSubscribed(5000L, Long.MAX_VALUE),
            ChartState(vm.chartKey, null, false, null, null, false, false, null, null, null, null, null, false, false, false, null, 262142))
    }

    private fun state(
        key: String, market: Market?, ticker: Ticker?, settings: ChartSettings, watchlist: Pair<Long, List<WatchlistItem>>?,
        shrinkZeros: Boolean, drawingsVisible: Boolean,
    ): ChartState {
        // Without a market, prices use 2 decimals. A changePct of -1.5 gives hasChange true and
        // isPositive false. No ticker gives hasChange false, isPositive true and em dashes for the
        // null texts, since mask 0 keeps every argument.
        val decimals = market?.pricePrecision ?: 2
        val change = ticker?.changePct
        return ChartState(
            key, market, watchlist?.second?.any { it.key == key } == true,
            ticker?.let { Money.format(it.price, decimals) }, change?.let { Money.formatSignedPercent(it) },
            (change ?: 0.0) >= 0.0, change != null,
            ChartViewModel.formatValue(decimals, ticker?.bid), ChartViewModel.formatValue(decimals, ticker?.ask),
            ChartViewModel.formatValue(decimals, ticker?.high), ChartViewModel.formatValue(decimals, ticker?.low),
            ticker?.volume?.let { Money.formatCompact(it) }, shrinkZeros, drawingsVisible, watchlist != null, settings, 0,
        )
    }

    /**
     * Each of the four setters here only launches the write; the new value comes back through
     * persistGate, which uiState combines.
     */
    @JvmStatic
    fun setCandleType(vm: ChartViewModel, type: CandleOptions) {
        vm.viewModelScope.launch { vm.settings.setChartStyle(type) }
    }

    @JvmStatic
    fun setMagnetMode(vm: ChartViewModel, mode: MagnetMode) {
        vm.viewModelScope.launch { vm.settings.setMagnetMode(mode) }
    }

    @JvmStatic
    fun setTimeframe(vm: ChartViewModel, timeframe: Timeframe) {
        vm.viewModelScope.launch { vm.settings.setResolution(timeframe) }
    }

    @JvmStatic
    fun setLogScale(vm: ChartViewModel, enabled: Boolean) {
        vm.viewModelScope.launch { vm.settings.setLogScale(enabled) }
    }

    /** Adds the indicator by [name] to the selection, or takes it out; the selection keeps the registry's order. */
    @JvmStatic
    fun toggleIndicator(vm: ChartViewModel, name: String) {
        vm.viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            val selected = vm.settings.persistGate.first().indicators as List<IndicatorSpec>
            // A name already selected is removed, along with every entry of that name; an unknown
            // name adds nothing.
            val toggled = if (selected.any { it.name == name }) {
                selected.filter { it.name != name }
            } else {
                selected + listOfNotNull(IndicatorRegistry.INDICATORS_BY_NAME[name] as IndicatorSpec?)
            }
            @Suppress("UNCHECKED_CAST")
            vm.settings.setIndicators(IndicatorRegistry.filterBySelected(toggled) as List<IndicatorSpec>)
        }
    }

    @JvmStatic
    fun toggleStar(vm: ChartViewModel) {
        vm.viewModelScope.launch { WatchlistChartLoader(vm, 2).run() }
    }
}
