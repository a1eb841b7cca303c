package unnamed

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import androidx.lifecycle.viewModelScope
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WatchlistViewModelTmpTest {
    @Test
    fun explore() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        WatchlistFixture().use { f ->
            runBlocking {
                val a = f.repository.createWatchlist("Crypto")
                f.repository.addItems(a, listOf(ItemDraft("binance:BTC/USDT"), ItemDraft("kraken:ETH/USD")))
                val b = f.repository.createWatchlist("More")
                f.repository.addItems(b, listOf(ItemDraft("binance:SOL/USDT")))
            }
            f.viewModel.viewModelScope.launch { f.viewModel.uiState.collect { } }
            val end = System.currentTimeMillis() + 20000
            var last: Any? = null
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
                val s = f.viewModel.uiState.value as WatchlistUiState
                if (s.toString() != last) { last = s.toString() }
                if (s.tiles.isNotEmpty() && (s.tiles[0] as TileUiState).priceText != null && (s.tiles[0] as TileUiState).spark != null) break
                Thread.sleep(100)
            }
            val s = f.viewModel.uiState.value as WatchlistUiState
            println("WL=" + s.watchlists + " sel=" + s.selectedId + " conn=" + s.connection + " msg=" + s.statusMessage + " counts=" + s.itemCounts)
            s.tiles.forEach { println("TILE " + it) }
            println("TICKERS " + f.tickers.state.value)
            runBlocking { println("MARKETS " + f.markets.loadMarkets(setOf(MarketKey("binance:BTC/USDT")))) }
            runBlocking { f.tickers.refresh(setOf(MarketKey("binance:BTC/USDT"))); println("AFTER " + f.tickers.state.value) }
        }
    }
}
