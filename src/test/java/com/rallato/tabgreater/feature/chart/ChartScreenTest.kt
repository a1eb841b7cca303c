/*
 * Runs the real chart screen composable under Robolectric against StandInCatalogue's database and
 * exchanges. The test plays the chart page itself: it posts bridge messages and answers the
 * scripts the app evaluates. open builds the handler, registers it in Koin, places a prepared view
 * model in the activity's store, and then sets the content. close clears Koin, the WebView cache
 * and both data stores so one test's state does not carry into the next. until is the shared wait
 * used by every step.
 */
package com.rallato.tabgreater.feature.chart

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ChartBridge
import unnamed.ChartComposablesKt
import unnamed.ChartEventSink
import unnamed.ChartLoader
import unnamed.ChartViewModel
import unnamed.ExchangeId
import unnamed.Preferences
import unnamed.StandInCatalogue
import unnamed.WebViewCache
import unnamed.chartDataStore
import unnamed.WatchlistRepository
import unnamed.settingsDataStore
import unnamed.watchlistRepository

/**
 * The chart screen as ChartRoute shows it: the view model and the session on the app's database and
 * the stand-in exchanges; the test plays the chart page (its WebView runs no script).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h900dp")
class ChartScreenTest {
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val catalogue = StandInCatalogue()
    private val watchlists: WatchlistRepository = watchlistRepository(catalogue.db)
    /**
     * Set by open; tests copy its pendingMarketSeq into the messages they post.
     */
    private lateinit var handler: ChartRequestHandler
    private var watchlistId = 0L

    private fun open(key: String) {
        runBlocking {
            // Markets are loaded and a watchlist created before the screen exists, so the star
            // action has a list to add to.
            catalogue.repository.refresh()
            watchlistId = watchlists.createWatchlist("Crypto")
        }
        val adapters = EntryRegistryAdapters(catalogue)
        val repository = ChartRepository(ChartStore(context), catalogue.db.chartDrawingDao, adapters)
        handler = ChartRequestHandler(catalogue.scope, ChartEventSink.LOGCAT, catalogue.repository, repository)
        // Puts this handler into Koin as a single, so anything resolving it there gets the same
        // instance the tests inspect.
        startKoin { modules(module { single { handler } }) }
        val viewModel = ChartViewModel(key, repository, watchlists, catalogue.repository, Preferences(context), ChartStore(context), handler.drawingsEpoch_)
        // The factory returns the prepared view model for any requested class. Fetching it here
        // stores it in the activity's ViewModelStore, so a later lookup for ChartViewModel in that
        // store returns this instance.
        ViewModelProvider(rule.activity, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = viewModel as T
        })[ChartViewModel::class.java]
        rule.setContent { ChartComposablesKt.ChartScreen(key, {}, Modifier, currentComposer, 0) }
    }

    @After
    fun close() {
        // Clearing the data stores keeps the saved timeframe and settings from one test out of the
        // next.
        WebViewCache.trimCache()
        stopKoin()
        catalogue.close()
        runBlocking {
            context.settingsDataStore.updateData { androidx.datastore.preferences.core.emptyPreferences() }
            context.chartDataStore.updateData { androidx.datastore.preferences.core.emptyPreferences() }
        }
    }

    /** Runs the screen until [done] holds. */
    private fun until(what: String, done: () -> Boolean) {
        // Each round moves the main looper's clock forward by 50 ms, lets Compose settle, and
        // sleeps 20 ms so IO-dispatched work can finish; 300 rounds bound the wait.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            rule.waitForIdle()
            if (done()) return
            Thread.sleep(20)
        }
        // The last evaluated script is included in the failure message to show how far the page
        // exchange got.
        throw AssertionError("never: $what (last script: ${WebViewCache.cached?.let { shadowOf(it).lastEvaluatedJavascript }})")
    }

    /**
     * Searches the unmerged tree, so text inside merged nodes such as buttons is still found.
     */
    private fun shown(text: String) = rule.onAllNodes(hasText(text), useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty()

    private val view: WebView get() = WebViewCache.cached!!

    /** The page: it loads, says ready, and takes the market the app pushes (tg.setMarket answers true). */
    private fun pageTakesMarket(): String {
        // The view getter needs the cache to hold a WebView. Waiting until it has loaded
        // ChartLoader.PAGE_URL ensures a bridge is there to post to.
        until("the page is loaded") { WebViewCache.cached != null && shadowOf(view).lastLoadedUrl == ChartLoader.PAGE_URL }
        post("ready", "{}", 0)
        var script = ""
        until("tg.setMarket") {
            script = shadowOf(view).lastEvaluatedJavascript ?: ""
            script.contains("tg.setMarket(")
        }
        // Answering "true" is the page accepting the market; only after that does the app push
        // drawings and settings.
        shadowOf(view).lastEvaluatedJavascriptCallback.onReceiveValue("true")
        // Then the drawings, and the settings once the page holds the market.
        until("the settings") { shadowOf(view).lastEvaluatedJavascript.contains("tg.setDrawingsVisible(") }
        return script
    }

    private fun post(method: String, payload: String, seq: Long) {
        val bridge = shadowOf(view).getJavascriptInterface(ChartBridge.NAME) as ChartBridge
        // The id is the method name, so replies can be told apart by method.
        bridge.postMessage(buildJsonObject { put("id", method); put("method", method); put("payload", payload); put("seq", seq) }.toString())
    }

    @Test
    fun theChartShowsTheMarketTakesItsBarsAndStarsIt() {
        open("binance:BTC/USDT")
        until("the market and its stats") { shown("BTC/USDT") && shown("24h") && shown("High") }
        val script = pageTakesMarket()
        // tg.setMarket carries the ticker and the timeframe as span and unit; this screen starts
        // on 1-hour bars.
        assertTrue(script, script.contains("\"ticker\":\"BTC/USDT\"") && script.contains("{\"span\":1,\"unit\":\"hour\"}"))
        val seq = handler.pendingMarketSeq
        post("getBars", """{"exchange":"binance","ticker":"BTC/USDT","type":"init","span":1,"unit":"hour","limit":50}""", seq)
        // A reply containing "hasMoreOlder":true shows that the bars reply reached the page.
        until("the bars reply") { shadowOf(view).lastEvaluatedJavascript.contains("\"hasMoreOlder\":true") }
        post("dataState", """{"ready":true}""", seq)
        // Reporting the data as ready is what removes the loading panel.
        until("the loading panel goes") { !shown("Loading chart…") }

        // Live bars: the exchange's kline stream reaches the page.
        post("subscribeBars", """{"exchange":"binance","ticker":"BTC/USDT","span":1,"unit":"hour"}""", seq)
        until("a live bar") { shadowOf(view).lastEvaluatedJavascript.startsWith("window.tg&&tg.onBar(") }

        rule.onNode(hasContentDescription("Add to watchlist")).performClick()
        // The star adds to the watchlist created in open; the wait polls the repository until that
        // list holds exactly this key.
        until("the star") { runBlocking { watchlists.getItems(watchlistId).map { it.key } } == listOf("binance:BTC/USDT") }

        // Another timeframe: the page is given the market again, in 4h bars.
        rule.onNode(hasText("4h"), useUnmergedTree = true).performClick()
        // Tapping 4h pushes the market again with span 4. It also persists the timeframe, which
        // the ChartStore read below confirms.
        until("tg.setMarket in 4h") { shadowOf(view).lastEvaluatedJavascript.contains("{\"span\":4,\"unit\":\"hour\"}") }
        assertEquals(unnamed.Timeframe.H4, runBlocking { ChartStore(context).persistGate.first().timeframe })
    }

    /** Taps the node with [text] (or, as content description, [text]) once it is on screen. */
    private fun tap(text: String, description: Boolean = false) {
        val matcher = if (description) hasContentDescription(text) else hasText(text)
        until("'$text' on screen") { rule.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() }
        // Several nodes can carry the same text, so the first match is tapped.
        rule.onAllNodes(matcher, useUnmergedTree = true)[0].performClick()
    }

    /**
     * Only the latest script is checked, so each expected call must be the most recent evaluation
     * when polled.
     */
    private fun pageRuns(script: String) = until(script) { shadowOf(view).lastEvaluatedJavascript.contains(script) }

    @Test
    fun theSheetsAndTheDrawingToolbarDriveThePage() {
        open("binance:BTC/USDT")
        pageTakesMarket()
        post("dataState", """{"ready":true}""", handler.pendingMarketSeq)
        tap("Candle type", description = true)
        tap("Hollow candles")
        pageRuns("tg.setCandleType('candle_stroke')")
        tap("Indicators", description = true)
        tap("MACD")
        // MACD is sent with parameters 12, 26 and 9 in a sub pane.
        pageRuns("{\"name\":\"MACD\",\"calcParams\":[12,26,9],\"pane\":\"sub\"}")
        tap("Drawings", description = true)
        tap("Segment")
        pageRuns("window.tg&&tg.startDrawing(\"segment\")")
        // The page reports a selected drawing: the toolbar over the chart removes it.
        post("drawingState", """{"selectedId":"d1","selectedName":"segment","count":1}""", handler.pendingMarketSeq)
        tap("Remove the selected drawing")
        pageRuns("window.tg&&tg.removeSelectedDrawing()")
        tap("Drawings", description = true)
        tap("Hide drawings")
        pageRuns("window.tg&&tg.setDrawingsVisible(false)")
    }

    @Test
    fun aMarketThatCannotBeHadShowsItsMessage() {
        // NOPE/USDT is not among the catalogue's markets, so the screen shows its message without
        // any page traffic.
        open("binance:NOPE/USDT")
        until("the message") { shown("This market is not available.") }
    }

    @Test
    fun aRateLimitShowsItsMessage() {
        open("binance:ETH/USDT")
        pageTakesMarket()
        // Makes StandInServer answer the Binance API host with HTTP 429, so the next bars request
        // is reported as RATE_LIMITED.
        catalogue.server.failNext("api.binance.com", 429, 30)
        post("getBars", """{"exchange":"binance","ticker":"ETH/USDT","type":"init","span":1,"unit":"hour","limit":50}""", handler.pendingMarketSeq)
        until("the error reply") { shadowOf(view).lastEvaluatedJavascript.contains("\"failureKind\":\"RATE_LIMITED\"") }
        // The page forwards the failure through dataState, and the screen's message is driven by
        // that report.
        post("dataState", """{"ready":false,"error":"slow down","failureKind":"RATE_LIMITED","retryable":true,"retryAfterMs":30000}""", handler.pendingMarketSeq)
        until("the message") { shown("The exchange asks to wait a little. Try again shortly.") }
    }
}

/** The stand-in catalogue's adapters by exchange. */
private fun EntryRegistryAdapters(catalogue: StandInCatalogue) =
    catalogue.repository.let { _ ->
        val log: (String) -> Unit = {}
        // Three exchange clients share the catalogue's HTTP client and scope and discard their
        // logs; other exchanges have no adapter in the ChartRepository built from this map.
        mapOf(
            ExchangeId.BINANCE to unnamed.BinanceClient(catalogue.http, catalogue.scope, log),
            ExchangeId.KRAKEN to unnamed.KrakenClient(catalogue.http, catalogue.scope, log),
            ExchangeId.KUCOIN to unnamed.KuCoinClient(catalogue.http, catalogue.scope, log),
        )
    }
