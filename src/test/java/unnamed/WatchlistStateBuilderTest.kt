/*
 * Calls WatchlistStateBuilder directly for watchlist 7 with three items, of which only BTC and ETH
 * have prices in the shared map. It checks the WatchlistUiState returned: tile order for each sort
 * mode, size and period defaults, formatted texts, status labels, connection state and status
 * message. SOL's missing price shows how a tile without a price is handled.
 */
package unnamed

import com.rallato.tabgreater.core.model.Ticker
import com.rallato.tabgreater.core.model.Watchlist
import com.rallato.tabgreater.core.model.WatchlistItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules WatchlistStateBuilder turns a watchlist, its items and their prices into tiles by. */
@RunWith(RobolectricTestRunner::class)
class WatchlistStateBuilderTest {
    private val fixture = WatchlistFixture()
    private val items = listOf(
        WatchlistItem(1, 7, "binance:BTC/USDT", 0, null),
        WatchlistItem(2, 7, "kraken:ETH/USD", 1, null),
        WatchlistItem(3, 7, "binance:SOL/USDT", 2, null),
    )

    @After
    fun close() = fixture.close()

    private fun ticker(key: String, price: Double, changePct: Double) =
        Ticker(key, price, null, null, null, null, null, changePct, null, null, 0L)

    /**
     * Freshness defaults to CURRENT and failure to null, so a pair reads as up to date unless a
     * test says otherwise. The ticker carries only the key, price and change.
     */
    private fun state(key: String, price: Double, changePct: Double, freshness: Freshness = Freshness.CURRENT, failure: FailureKind? = null) =
        MarketKey(key) to MarketState(ticker(key, price, changePct), 0L, 0L, freshness, failure, 0L)

    private fun build(watchlist: Watchlist?, tickers: Map<MarketKey, MarketState>): WatchlistUiState = runBlocking {
        // The builder is called as a four-argument suspend function. Its arguments are the
        // watchlists (empty when watchlist is null), the selected watchlist, tile inputs holding
        // the fixed items and the given tickers, and selection settings with an empty id set.
        val builder = WatchlistStateBuilder(fixture.viewModel, null) as suspend (Any?, Any?, Any?, Any?) -> Any?
        builder(listOfNotNull(watchlist), watchlist, TileInputs(items, emptyMap<Any, Any>(), tickers, emptyMap<Any, Any>()), SelectionSettings(false, emptySet<Long>(), emptyMap<Any, Any>())) as WatchlistUiState
    }

    private fun keys(state: WatchlistUiState) = state.tiles.map { (it as TileUiState).key }

    private val prices = mapOf(
        state("binance:BTC/USDT", 64000.0, -1.5),
        state("kraken:ETH/USD", 3100.0, 2.25),
    )

    @Test
    fun priceAndChangeOrdersPutTheHighestFirstAndTilesWithoutPriceLastWhileADragKeepsTheCustomOrder() {
        // PRICE puts BTC at 64000 ahead of ETH at 3100, and CHANGE puts ETH at +2.25 ahead of BTC
        // at -1.5. SOL has no ticker and comes last in both.
        val byPrice = build(Watchlist(7, "Crypto", 0, DrawingKey.HOURS_24, TileSize.SMALL, SortModes.PRICE), prices)
        assertEquals(listOf("binance:BTC/USDT", "kraken:ETH/USD", "binance:SOL/USDT"), keys(byPrice))
        val byChange = build(Watchlist(7, "Crypto", 0, DrawingKey.HOURS_24, TileSize.SMALL, SortModes.CHANGE), prices)
        assertEquals(listOf("kraken:ETH/USD", "binance:BTC/USDT", "binance:SOL/USDT"), keys(byChange))
        assertEquals(SortModes.CHANGE, byChange.sort)
        val byName = build(Watchlist(7, "Crypto", 0, DrawingKey.HOURS_24, TileSize.SMALL, SortModes.NAME), prices)
        assertEquals(listOf("binance:BTC/USDT", "kraken:ETH/USD", "binance:SOL/USDT"), keys(byName))
        val byExchange = build(Watchlist(7, "Crypto", 0, DrawingKey.HOURS_24, TileSize.SMALL, SortModes.EXCHANGE), prices)
        assertEquals(listOf("binance:BTC/USDT", "binance:SOL/USDT", "kraken:ETH/USD"), keys(byExchange))

        // A drag's pending order forces the custom order, whatever the watchlist stores.
        fixture.viewModel.loadingFlow.value = listOf(1L, 2L, 3L)
        // Here loadingFlow holds ids 1, 2 and 3. The state reports CUSTOM even though the
        // watchlist stores CHANGE, and the tiles follow that id order.
        val dragging = build(Watchlist(7, "Crypto", 0, DrawingKey.HOURS_24, TileSize.SMALL, SortModes.CHANGE), prices)
        assertEquals(SortModes.CUSTOM, dragging.sort)
        assertEquals(listOf("binance:BTC/USDT", "kraken:ETH/USD", "binance:SOL/USDT"), keys(dragging))
    }

    @Test
    fun tileSizeAndPeriodAreTheWatchlistsAndWithoutOneSmallAnd24Hours() {
        val large = build(Watchlist(7, "Crypto", 0, DrawingKey.DAYS_7, TileSize.LARGE, SortModes.CUSTOM), prices)
        assertEquals(TileSize.LARGE, large.tileSize)
        assertEquals(DrawingKey.DAYS_7, large.period)
        assertEquals(7L, large.selectedId)
        // listOfNotNull turns the null watchlist into an empty list. The state then falls back to
        // SMALL, 24 hours, CUSTOM and no selected id.
        val none = build(null, prices)
        assertEquals(TileSize.SMALL, none.tileSize)
        assertEquals(DrawingKey.HOURS_24, none.period)
        assertEquals(SortModes.CUSTOM, none.sort)
        assertEquals(null, none.selectedId)
    }

    @Test
    fun tilesShowPriceAndChangeTextsAndBadgesAndTheStatusFollowsTheirFreshness() {
        val watchlist = Watchlist(7, "Crypto", 0, DrawingKey.HOURS_24, TileSize.SMALL, SortModes.CUSTOM)
        val current = build(watchlist, prices)
        val btc = current.tiles[0] as TileUiState
        // 64000.0 is grouped with two decimals, and -1.5 becomes a signed percentage with two
        // decimals. The key is split into the upper-cased exchange and the pair.
        assertEquals(listOf("64,000.00", "-1.50%", "BINANCE", "BTC/USDT"), listOf(btc.priceText, btc.changeText, btc.exchangeLabel, btc.pair))
        // Only SOL, which has no MarketState, gets the No data label. With the priced tiles
        // current, the status is LIVE and there is no message.
        assertEquals(listOf(null, null, "No data"), current.tiles.map { (it as TileUiState).statusLabel })
        assertEquals(ConnectionStatus.LIVE, current.connection)
        assertEquals(null, current.statusMessage)
        // A volume that rounds up to 1000 moves on to the next suffix.
        val sol = Ticker("binance:SOL/USDT", 150.0, null, null, null, null, 999.7, 1.0, null, null, 0L)
        // Adding SOL's state to the map gives its third tile a ticker with volume 999.7.
        val traded = build(watchlist, prices + (MarketKey(sol.symbol) to MarketState(sol, 0L, 0L, Freshness.CURRENT, null, 0L)))
        assertEquals("1.00K", (traded.tiles[2] as TileUiState).volumeText)

        // In the map sum the later ETH entry replaces the earlier one, so only ETH turns OLD. That
        // sets its label and the message for the whole list.
        val old = build(watchlist, prices + state("kraken:ETH/USD", 3100.0, 2.25, Freshness.OLD))
        assertEquals("Old", (old.tiles[1] as TileUiState).statusLabel)
        assertEquals("Some prices have not updated recently.", old.statusMessage)

        val failed = build(watchlist, prices + state("kraken:ETH/USD", 3100.0, 2.25, Freshness.CACHED, FailureKind.RATE_LIMITED))
        assertEquals("Cached", (failed.tiles[1] as TileUiState).statusLabel)
        assertEquals("Some pairs could not refresh. Saved prices remain available.", failed.statusMessage)
        // A failure on one pair changes that pair's label and the message, but the connection
        // stays LIVE.
        assertEquals(ConnectionStatus.LIVE, failed.connection)

        val waiting = build(watchlist, emptyMap())
        assertEquals(ConnectionStatus.CONNECTING, waiting.connection)
        assertEquals("Waiting for confirmed prices.", waiting.statusMessage)
    }
}
