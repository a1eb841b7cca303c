/*
 * Drives the chart's JavaScript bridge under Robolectric. Each test builds a ChartRequestHandler
 * on a WebView, posts JSON requests into the bridge the way the page would, and reads back the
 * script the app evaluated into the page. Market data comes from StandInServer, reached because
 * ExchangeHosts redirects the HTTP client to the URL set in a system property. Markets are loaded
 * once in init, before any session. Sessions share the database, the coroutine scope and the
 * Binance client; teardown cancels the scope before closing the database and the server.
 */
package com.rallato.tabgreater.feature.chart

import android.content.Context
import android.os.Looper
import android.webkit.WebView
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.stubs.StandInServer
import java.io.File
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApkFileSource
import unnamed.BinanceClient
import unnamed.ChartBridge
import unnamed.ChartEventSink
import unnamed.ChartRequest
import unnamed.ChartWebViews
import unnamed.EntryRegistry
import unnamed.ExchangeHosts
import unnamed.ExchangeId
import unnamed.MagnetMode
import unnamed.MarketFetcher
import unnamed.MarketKey
import unnamed.MarketRepository
import unnamed.Timeframe
import unnamed.openDatabase

/** The chart page's requests through the bridge, answered from the stand-in exchange. */
@RunWith(RobolectricTestRunner::class)
class ChartBridgeTest {
    /**
     * A fixed clock is handed to the server, so candle times and the expected last bar can be
     * computed in the test.
     */
    private val now = 1_700_000_000_000L
    private val server = StandInServer { now }.start()
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = openDatabase()
    /**
     * SupervisorJob keeps one failing request coroutine from cancelling the others. The IO
     * dispatcher runs network work off the main looper that the test pumps by hand.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val http: OkHttpClient
    private val binance: BinanceClient
    private val markets: MarketRepository

    /**
     * Order matters here. The property must be set before redirect builds the client, and the
     * repository must be refreshed before any session asks about a market.
     */
    init {
        System.setProperty(ExchangeHosts.PROPERTY, server.url)
        http = ExchangeHosts.redirect(OkHttpClient.Builder().readTimeout(15, TimeUnit.SECONDS)).build()
        // The empty trailing lambda discards the client's log lines.
        binance = BinanceClient(http, scope) {}
        val fetcher = object : MarketFetcher {
            override val exchange = ExchangeId.BINANCE
            override suspend fun fetchAll() = binance.fetchMarkets()
        }
        // Only Binance is registered, so these tests can resolve Binance markets alone.
        markets = MarketRepository(db.marketDao, EntryRegistry(listOf(fetcher)), ApkFileSource(File(context.applicationInfo.sourceDir), 0))
        runBlocking { markets.refresh() }
    }

    @After
    fun stop() {
        // Cancelling the scope first stops in-flight requests before the database and server they
        // use are closed.
        scope.cancel()
        db.close()
        System.clearProperty(ExchangeHosts.PROPERTY)
        server.close()
    }

    /** A chart session showing [key] in [interval], with its page in a WebView. */
    private fun session(key: String, interval: Timeframe): Pair<ChartRequestHandler, WebView> {
        // Each session gets its own repository and handler but shares the database, so drawings
        // saved in one session are visible to the next.
        val repository = ChartRepository(ChartStore(context), db.chartDrawingDao, mapOf(ExchangeId.BINANCE to binance))
        val handler = ChartRequestHandler(scope, ChartEventSink.LOGCAT, markets, repository)
        val view = ChartWebViews.obtain(context, handler)
        // The request stored here, together with seq 4 matching pendingMarketSeq, is what later
        // requests are checked against. That is why a 5-minute subscribe is refused in an H1
        // session below.
        handler.lastFailure = ChartRequest(key, interval)
        handler.pendingMarketSeq = 4L
        return handler to view
    }

    private fun send(view: WebView, id: String, method: String, payload: String) {
        // The payload goes in as a JSON string, not a nested object, so the bridge parses it a
        // second time. This is how the malformed "not json" payload reaches the handler unchanged.
        val request = buildJsonObject {
            put("id", id); put("method", method); put("payload", payload); put("seq", 4L)
        }
        // Robolectric records the interfaces added to the WebView, so the test can call
        // postMessage directly, as the page's script would.
        val bridge = shadowOf(view).getJavascriptInterface(ChartBridge.NAME) as ChartBridge
        bridge.postMessage(request.toString())
    }

    /** The reply tg.onReply got for [id], waiting for the main looper to run it. */
    private fun reply(view: WebView, id: String) = run {
        // Replies are posted to the main looper, which Robolectric runs only when idled. The loop
        // therefore idles it and polls the last evaluated script for up to 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        var script: String? = null
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            script = shadowOf(view).lastEvaluatedJavascript
            // Only the latest script is kept, so the reply is recognised by its id. A reply to
            // another request does not end the wait.
            if (script != null && script.contains("\"id\":\"$id\"")) break
            Thread.sleep(20)
        }
        // Strips the call wrapper so that only its JSON argument is parsed.
        val json = script!!.removePrefix("window.tg&&tg.onReply(").removeSuffix(")")
        Json.parseToJsonElement(json).jsonObject
    }

    @Test
    fun getBarsIsAnsweredWithTheStandInCandlesOfThatMarketAndPeriod() {
        val (_, view) = session("binance:BTC/USDT", Timeframe.H1)
        send(view, "7", "getBars", """{"exchange":"binance","ticker":"BTC/USDT","type":"init","span":1,"unit":"hour","limit":6}""")
        val bars = reply(view, "7")["result"]!!.jsonObject["bars"]!!.jsonArray.map { it.jsonObject }
        assertEquals(6, bars.size)
        // The last bar opens at the hour containing now, because the division truncates:
        // 1_700_000_000_000 / 3_600_000 = 472_222, and 472_222 × 3_600_000 = 1_699_999_200_000.
        assertEquals(now / 3_600_000 * 3_600_000, bars.last()["timestamp"]!!.jsonPrimitive.long)
        val btc = buildJsonObject { put("symbol", "BTCUSDT"); put("price", 64000.0) }
        for (bar in bars) {
            val time = bar["timestamp"]!!.jsonPrimitive.long
            // The server derives each candle from the symbol object, the open time and the period.
            // The test can therefore recompute exactly what should have been sent.
            val expected = server.candle(btc, time, 3_600_000L)
            val got = listOf("open", "high", "low", "close", "volume").map { bar[it]!!.jsonPrimitive.double }
            for (i in 0..4) assertEquals(expected[i], got[i], 1e-6)
        }
    }

    @Test
    fun anUnknownMarketGetsTheInvalidMarketError() {
        val (_, view) = session("binance:BTC/USDT", Timeframe.H1)
        send(view, "8", "getBars", """{"exchange":"binance","ticker":"NOPE/USDT","type":"init","span":1,"unit":"hour","limit":6}""")
        val answer = reply(view, "8")
        // The message ends with span and unit run together: span 1 and unit "hour" give "1hour".
        assertEquals("unknown market binance:NOPE/USDT 1hour", answer["error"]!!.jsonPrimitive.content)
        assertEquals("INVALID_MARKET", answer["failureKind"]!!.jsonPrimitive.content)
        assertEquals(false, answer["retryable"]!!.jsonPrimitive.content.toBoolean())
        // A save the bridge cannot read is answered too, so the page's request ends.
        send(view, "10", "saveDrawings", "not json")
        assertEquals("bad saveDrawings request", reply(view, "10")["error"]!!.jsonPrimitive.content)
    }

    @Test
    fun liveBarsAreRefusedForAnotherPeriodThanTheChartShows() {
        val (_, view) = session("binance:BTC/USDT", Timeframe.H1)
        send(view, "9", "subscribeBars", """{"exchange":"binance","ticker":"BTC/USDT","span":5,"unit":"minute"}""")
        val answer = reply(view, "9")
        // The session was set up for H1 but this asks for 5-minute bars, so it is refused with the
        // same failure kind as an unknown market.
        assertEquals("chart request does not match the active market", answer["error"]!!.jsonPrimitive.content)
        assertEquals("INVALID_MARKET", answer["failureKind"]!!.jsonPrimitive.content)
    }

    @Test
    fun drawingsSavedForAMarketComeBackOnReopening() {
        val (_, first) = session("binance:ETH/USDT", Timeframe.M15)
        // The saved drawing has no magnet field; the reopened page later receives it with the
        // session's magnet mode.
        send(first, "9", "saveDrawings", """{"exchange":"binance","ticker":"ETH/USDT","drawings":[
            {"id":"d1","name":"segment","points":[{"timestamp":1699999200000,"value":3050.5},{"timestamp":1700000100000,"value":3120.0}]}]}""")
        reply(first, "9")

        // Reopening: a new session and page; the page has loaded, and the market is pushed into it.
        val (handler, view) = session("binance:ETH/USDT", Timeframe.M15)
        send(view, "1", "ready", "{}")
        // The market is read from the repository that init refreshed; the !! fails the test if
        // ETH/USDT was not loaded.
        val market = runBlocking { markets.getMarket(MarketKey("binance:ETH/USDT"))!! }
        val synced = Ref.BooleanRef()
        val loaded = mutableStateOf(false)
        // These Ref cells are the mutable slots ChartSyncAction writes; synced and loaded are
        // checked after it returns.
        val budget = Ref.LongRef().apply { element = 5_000L }
        runBlocking {
            withTimeout(10_000) {
                // The sync waits for the page's answer to tg.setMarket. A separate coroutine
                // therefore polls for the recorded callback and answers "true", so the sync has
                // something to wait on.
                val answer = launch {
                    // The page's answer to tg.setMarket.
                    while (shadowOf(view).lastEvaluatedJavascriptCallback == null) delay(10)
                    shadowOf(view).lastEvaluatedJavascriptCallback.onReceiveValue("true")
                }
                // The action runs in this coroutine's scope; 4L matches the seq the session set on
                // the handler.
                ChartSyncAction(synced, handler, 4L, budget, view, 1L, 0L, market, Timeframe.M15, mutableStateOf(MagnetMode.WEAK), loaded)(this)
                answer.join()
            }
        }
        assertTrue(synced.element && loaded.value)
        val script = shadowOf(view).lastEvaluatedJavascript
        // The last script evaluated is the drawings push, which carries the saved drawing back for
        // the same ticker.
        assertTrue(script, script.startsWith("window.tg&&tg.setDrawings("))
        val payload = Json.parseToJsonElement(script.removePrefix("window.tg&&tg.setDrawings(").removeSuffix(")")).jsonObject
        assertEquals("ETH/USDT", payload["ticker"]!!.jsonPrimitive.content)
        val drawing = payload["drawings"]!!.jsonArray.single().jsonObject
        assertEquals("d1", drawing["id"]!!.jsonPrimitive.content)
        assertEquals(3120.0, drawing["points"]!!.jsonArray[1].jsonObject["value"]!!.jsonPrimitive.double, 0.0)
        // MagnetMode.WEAK passed to the sync appears on the drawing as "weak_magnet".
        assertEquals("weak_magnet", drawing["magnet"]!!.jsonPrimitive.content)
    }
}
