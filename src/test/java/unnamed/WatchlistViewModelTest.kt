/*
 * Runs WatchlistViewModel's reorder and move-to-list actions on the app's database through
 * WatchlistFixture, with Robolectric's main looper paused. Each test seeds lists through the
 * repository and starts collecting uiState. It then polls the state or the database until the
 * action's effect shows.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The view model's tile actions against the app's database (the stand-in serves the prices). */
@RunWith(RobolectricTestRunner::class)
class WatchlistViewModelTest {
    private val fixture = WatchlistFixture()
    private val repository = fixture.repository

    @After
    fun close() = fixture.close()

    /** Runs the view model until [done] holds. */
    private fun await(done: () -> Boolean) {
        // Up to 300 rounds, each advancing the main looper by 100 ms and then sleeping 20 ms of
        // real time, so work on the looper and on other threads can both finish. On timeout the
        // error lists the pending order, tile ids, sort and stored order.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("pending ${fixture.viewModel.loadingFlow.value} tiles ${state().tiles.map { (it as TileUiState).itemId }} sort ${state().sort} db ${runBlocking { repository.getWatchlist(state().selectedId!!)?.let { w -> w.watchlist.sort.toString() + w.items.map { it.id } } }}")
    }

    private fun state() = fixture.viewModel.uiState.value as WatchlistUiState

    private fun start(watchlistId: Long) {
        runBlocking { fixture.preferences.setLastWatchlistId(watchlistId) }
        // An empty collector in viewModelScope keeps uiState collected for the rest of the test.
        // start then waits until the state selects this list and has tiles.
        fixture.viewModel.viewModelScope.launch { fixture.viewModel.uiState.collect { } }
        await { state().selectedId == watchlistId && state().tiles.isNotEmpty() }
    }

    @Test
    fun aDragMovesTheTileAndTheDropStoresTheOrderInCustomSort() {
        val id = runBlocking {
            repository.createWatchlist("Crypto").also {
                repository.addItems(it, listOf(ItemDraft("binance:BTC/USDT"), ItemDraft("kraken:ETH/USD"), ItemDraft("binance:SOL/USDT")))
                repository.setSort(it, SortModes.NAME)
            }
        }
        start(id)
        val byName = state().tiles.map { (it as TileUiState).pair }
        assertEquals(listOf("BTC/USDT", "ETH/USD", "SOL/USDT"), byName)

        // Moving index 0 to 2 puts BTC last on screen and switches the shown sort to CUSTOM. After
        // commitReorder, the stored order and the stored sort are checked.
        fixture.viewModel.moveItem(0, 2)
        await { state().tiles.map { (it as TileUiState).pair } == listOf("ETH/USD", "SOL/USDT", "BTC/USDT") }
        assertEquals(SortModes.CUSTOM, state().sort)
        fixture.viewModel.commitReorder()
        await { runBlocking { repository.getItems(id).map { it.key } } == listOf("kraken:ETH/USD", "binance:SOL/USDT", "binance:BTC/USDT") }
        runBlocking { assertEquals(SortModes.CUSTOM, repository.getWatchlist(id)!!.watchlist.sort) }
    }

    @Test
    fun selectedTilesMoveToAnotherListUnlessItIsFull() {
        val (main, spare, full) = runBlocking {
            val main = repository.createWatchlist("Main")
            repository.addItems(main, listOf(ItemDraft("binance:BTC/USDT"), ItemDraft("kraken:ETH/USD")))
            val spare = repository.createWatchlist("Spare")
            val full = repository.createWatchlist("Full")
            repository.addItems(full, (1..120).map { ItemDraft("binance:C$it/USDT") })
            Triple(main, spare, full)
        }
        start(main)
        val btc = (state().tiles[0] as TileUiState).itemId
        fixture.viewModel.toggleSelection(btc)
        await { state().selectedIds == setOf(btc) }

        // Full already holds 120 items, so this move is refused with LIST_FULL and BTC stays
        // selected. The move to spare then clears the selection and leaves one tile in main.
        fixture.viewModel.moveSelectedToList(full)
        await { fixture.viewModel.message.value == WatchlistMessage.LIST_FULL }
        assertEquals(setOf(btc), state().selectedIds)

        fixture.viewModel.moveSelectedToList(spare)
        await { state().tiles.size == 1 && state().selectedIds.isEmpty() }
        runBlocking { assertEquals(listOf("binance:BTC/USDT"), repository.getItems(spare).map { it.key }) }
    }
}
