/*
 * Renders WatchlistsScreen under a Compose test rule over WatchlistFixture's view model, seeded
 * with Crypto (BTC, ETH) and More (SOL). It drives the screen with taps, long presses and drags.
 * The open and search callbacks append to opened and searched, which the assertions check. Waiting
 * works by polling: advance the paused main looper, let Compose settle, look for a text in the
 * semantics tree, then sleep briefly so background threads make progress. Drag tests read the
 * stored order back from the repository.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The watchlists screen as WatchlistsRoute shows it: two watchlists on the app's database, prices
 * and sparklines from the stand-in exchange.
 */
@RunWith(RobolectricTestRunner::class)
class WatchlistsScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var fixture: WatchlistFixture
    /**
     * Ids of the two lists, set in open before the content is composed.
     */
    private var crypto = 0L
    private var more = 0L
    private val opened = mutableListOf<String>()
    private val searched = mutableListOf<Long>()

    @Before
    fun open() {
        fixture = WatchlistFixture()
        runBlocking {
            crypto = fixture.repository.createWatchlist("Crypto")
            fixture.repository.addItems(crypto, listOf(ItemDraft("binance:BTC/USDT"), ItemDraft("kraken:ETH/USD")))
            more = fixture.repository.createWatchlist("More")
            fixture.repository.addItems(more, listOf(ItemDraft("binance:SOL/USDT")))
            // The settings file outlives a test in the same process: start on the first list.
            fixture.preferences.setLastWatchlistId(crypto)
        }
        rule.setContent { WatchlistsScreen(fixture.viewModel, { opened += it }, { searched += it }) }
    }

    @After
    fun close() = fixture.close()

    /** Lets the database, the stand-in and the recomposition run until [text] is on screen (or gone). */
    private fun await(text: String, shown: Boolean = true) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.waitForIdle()
            // The unmerged tree finds a text even inside a tile that merges its children.
            // Comparing with shown lets one loop wait either for a text to appear or for it to
            // vanish.
            if (rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() == shown) return
            Thread.sleep(20)
        }
        throw AssertionError("'$text' ${if (shown) "never shown" else "still shown"} in ${texts()}")
    }

    /**
     * Collects every Text of the unmerged tree, each parent before its children, for price
     * counting and failure messages.
     */
    private fun texts(node: SemanticsNode = rule.onRoot(useUnmergedTree = true).fetchSemanticsNode()): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /** Waits until [count] texts on screen read as a price (grouped thousands or not, two decimals). */
    private fun awaitPrices(count: Int) {
        // Fully matches texts such as 64,000.00 or 3.10, while a change text like -1.50% does not
        // match.
        val price = Regex("""\d{1,3}(,\d{3})*\.\d{2}""")
        repeat(300) {
            if (texts().count { price.matches(it) } >= count) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            rule.waitForIdle()
            Thread.sleep(20)
        }
        throw AssertionError("texts shown: ${texts()}")
    }

    @Test
    fun bothWatchlistsShowTheirTilesWithPricesFromTheStandIn() {
        await("Crypto")
        await("More")
        await("BTC/USDT")
        await("ETH/USD")
        awaitPrices(2)
        // Tapping the pair reports the tile's full key through the opened callback.
        rule.onNode(hasText("BTC/USDT"), useUnmergedTree = true).performClick()
        rule.waitForIdle()
        assertTrue(opened.toString(), opened == listOf("binance:BTC/USDT"))
        // The add button reports the shown list's id, crypto, to the search callback.
        rule.onNode(hasContentDescription("Add markets")).performClick()
        await("Crypto")
        assertTrue(searched.toString(), searched == listOf(crypto))

        rule.onNode(hasText("More"), useUnmergedTree = true).performClick()
        await("SOL/USDT")
        await("BTC/USDT", shown = false)
        awaitPrices(1)
    }

    @Test
    fun longPressSelectsAndLongPressDragMovesATile() {
        await("ETH/USD")
        // A long press selects instead of opening: the bar shows 1 selected and opened stays
        // empty.
        rule.onNode(hasText("ETH/USD"), useUnmergedTree = true).performTouchInput { longClick() }
        await("1 selected")
        assertTrue(opened.toString(), opened.isEmpty())
        fixture.viewModel.clearSelection()
        await("1 selected", shown = false)

        // Held on ETH/USD, then dragged onto BTC/USDT and dropped: the order is stored.
        dragAndAwait("ETH/USD", "BTC/USDT", listOf("kraken:ETH/USD", "binance:BTC/USDT"))
        assertTrue(opened.toString(), opened.isEmpty())
    }

    @Test
    fun aDragOntoTheFirstTileOfAScrollingListStoresTheNewOrder() {
        val more = listOf("gate:ETH/USDT", "binance:SOL/USDT", "kraken:SOL/USD", "gate:SOL/USDT", "binance:XRP/USDT")
        // Five more items push XRP/USDT out of the composed part of the list. The drop onto the
        // first tile therefore happens in a list that scrolls.
        runBlocking { fixture.repository.addItems(crypto, more.map { ItemDraft(it) }) }
        await("ETH/USD")
        await("XRP/USDT", shown = false)
        dragAndAwait("ETH/USD", "BTC/USDT", listOf("kraken:ETH/USD", "binance:BTC/USDT") + more)
    }

    @Test
    fun afterADragALongPressBesideATileSelectsTheTileShownThere() {
        await("ETH/USD")
        dragAndAwait("ETH/USD", "BTC/USDT", listOf("kraken:ETH/USD", "binance:BTC/USDT"))
        // In the item's padding, left of BTC/USDT's tile (now the second), where the tile's tap does not reach.
        val tile = rule.onNode(hasText("BTC/USDT")).fetchSemanticsNode().boundsInRoot
        rule.onRoot().performTouchInput { longClick(Offset(tile.left - 2.dp.toPx(), tile.center.y)) }
        await("1 selected")
        // Move to top puts BTC back in first place. That shows the long press picked BTC, the tile
        // shown at that spot.
        rule.onNode(hasContentDescription("Move to top")).performClick()
        awaitStored(listOf("binance:BTC/USDT", "kraken:ETH/USD"))
    }

    /** Holds the tile showing [from], drags it onto the one showing [to], lets go and waits for the [stored] order. */
    private fun dragAndAwait(from: String, to: String, stored: List<String>) {
        val start = rule.onNode(hasText(from), useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center
        val end = rule.onNode(hasText(to), useUnmergedTree = true).fetchSemanticsNode().boundsInRoot.center
        rule.onRoot().performTouchInput {
            down(start)
            // Holding past the long-press timeout, plus 100 ms, makes the gesture a tile drag
            // rather than a tap or a scroll. Ten equal steps then carry it to the target's centre.
            advanceEventTime(viewConfiguration.longPressTimeoutMillis + 100)
            (1..10).forEach { moveTo(start + (end - start) * (it / 10f)) }
            up()
        }
        awaitStored(stored)
    }

    private fun awaitStored(stored: List<String>) {
        fun keys() = runBlocking { fixture.repository.getItems(crypto) }.map { it.key }
        // Polls up to 100 times and idles the looper only while the order differs. The assertion
        // then reports the last order read.
        repeat(100) { if (keys() != stored) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
        assertEquals(stored, keys())
    }

    @Test
    fun renameAndDeleteThroughTheViewModelChangeTheTabs() {
        await("More")
        fixture.viewModel.renameWatchlist(crypto, "Majors")
        await("Majors")
        await("Crypto", shown = false)

        fixture.viewModel.deleteWatchlist(more)
        await("More", shown = false)
        await("Watchlist deleted")
        fixture.viewModel.undoDelete()
        await("More")

        fixture.viewModel.deleteWatchlist(more)
        await("More", shown = false)
        // With More deleted again, Majors is the only list. Deleting it therefore shows the
        // last-list message, and its tab stays.
        fixture.viewModel.deleteWatchlist(crypto)
        await("The last watchlist can't be deleted")
        await("Majors")
    }
}
