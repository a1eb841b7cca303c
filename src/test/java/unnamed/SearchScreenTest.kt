/*
 * Drives the search screen end to end: typed queries reach the view model, which searches the
 * catalogue served by StandInServer and updates the list shown. Each test gets a fresh catalogue,
 * a watchlist named Crypto and a MarketViewModel bound to both. Koin is started before each test
 * and stopped after it. The screen debounces input and searches off the main thread, so every
 * check goes through await, which advances the main looper and polls the semantics tree.
 */
package unnamed

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The search screen as SearchRoute shows it, with its view model on the app's database and the
 * stand-in exchanges' catalogue. Koin runs empty: the screen finds the view model in the
 * activity's store, where the app's Koin factory would have put it.
 */
@RunWith(RobolectricTestRunner::class)
class SearchScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private lateinit var catalogue: StandInCatalogue
    private lateinit var watchlists: WatchlistRepository
    private var watchlistId = 0L
    private var closed = false

    @Before
    fun open() {
        // Stopped again in close, since Koin refuses a second start while one is running.
        startKoin { }
        catalogue = StandInCatalogue()
        watchlists = watchlistRepository(catalogue.db)
        runBlocking { watchlistId = watchlists.createWatchlist("Crypto") }
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val viewModel = MarketViewModel(
            watchlistId, catalogue.repository, watchlists, CoinMarketsRepository(ContextStore(context), CoinMarketsClient(catalogue.http)),
        )
        // Requesting the model through this factory stores this instance in the activity's store
        // before the screen looks it up there.
        ViewModelProvider(rule.activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[MarketViewModel::class.java]
        rule.setContent { SearchScreens.SearchScreen(watchlistId, { closed = true }, Modifier, viewModel, currentComposer, 0) }
    }

    @After
    fun close() {
        catalogue.close()
        stopKoin()
    }

    /** Lets the debounce, the search and the recomposition run until [text] is on screen (or gone). */
    private fun await(text: String, shown: Boolean = true) {
        // Each round advances the main looper by 50 ms of virtual time for the debounce, then
        // sleeps 20 ms of real time for IO work. After 200 rounds without the expected state, it
        // fails.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.waitForIdle()
            // Comparing with shown lets the same loop wait either for a text to appear or for it
            // to disappear.
            if (rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() == shown) return
            Thread.sleep(20)
        }
        throw AssertionError("'$text' ${if (shown) "never shown" else "still shown"}")
    }

    /**
     * Replaces the whole field, so each query stands alone. onNode requires exactly one editable
     * node on screen.
     */
    private fun type(query: String) = rule.onNode(hasSetTextAction()).performTextReplacement(query)

    @Test
    fun prefixListsTheMatchingMarketsInBothScopes() {
        await("Type a coin or pair, e.g. BTC or ETH/USDT")
        type("BT")
        await("KRAKEN")
        // Binance and KuCoin both list BTC/USDT, while Kraken's pair is BTC/USD.
        assertTrue(rule.onAllNodes(hasText("BTC/USDT"), useUnmergedTree = true).fetchSemanticsNodes().size == 2)
        rule.onNode(hasText("Stocks")).performClick()
        // With no stock results, the screen reports how many crypto results exist for the same
        // query; clicking that line switches back to crypto.
        await("3 matches in crypto")
        await("No market matches")
        rule.onNode(hasText("3 matches in crypto"), useUnmergedTree = true).performClick()
        await("KRAKEN")
    }

    @Test
    fun addingTwoMarketsPutsThemIntoTheWatchlist() {
        type("btc")
        await("BINANCE")
        rule.onNode(hasText("BINANCE"), useUnmergedTree = true).performClick()
        rule.onNode(hasText("KRAKEN"), useUnmergedTree = true).performClick()
        await("Add 2")
        rule.onNode(hasText("Add 2"), useUnmergedTree = true).performClick()
        // Polls until the add has finished and called the close callback.
        repeat(200) {
            if (closed) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.waitForIdle()
            Thread.sleep(20)
        }
        assertTrue(closed)
        // Binance was picked first and stands first.
        assertEquals(listOf("binance:BTC/USDT", "kraken:BTC/USD"), runBlocking { watchlists.getItems(watchlistId).map { it.key } })
    }

    @Test
    fun queryWithoutMatchShowsTheEmptyState() {
        type("ZZZ")
        await("No market matches")
    }
}
