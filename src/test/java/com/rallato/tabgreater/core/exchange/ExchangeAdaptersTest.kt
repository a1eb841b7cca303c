/*
 * Runs each exchange client's REST and stream calls against a StandInServer whose URL is put in
 * the host property, which ExchangeHosts.redirect applies to the shared OkHttp client. The tests
 * check symbol mapping, precision, candle spacing per timeframe and stream delivery. They also
 * check that sockets, tracked keys and poll jobs are released when the last collector leaves.
 * Failure handling is covered too: a rate-limit pause that defers later calls without sending
 * them, a region refusal kept until the exchange is evicted, and the token bucket's wait.
 */
package com.rallato.tabgreater.core.exchange

import com.rallato.tabgreater.stubs.StandInServer
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AssetClass
import unnamed.BinanceClient
import unnamed.ExchangeHosts
import unnamed.ExchangeId
import unnamed.ExchangeRequestException
import unnamed.FailureKind
import unnamed.GateExchangeClient
import unnamed.KrakenClient
import unnamed.KuCoinClient
import unnamed.MexcExchange
import unnamed.RateLimitRegistry
import unnamed.RegionBlockedException
import unnamed.Timeframe
import unnamed.TokenBucket

/** The adapters against the stand-in servers, reached through the app's host setting. */
@RunWith(RobolectricTestRunner::class)
class ExchangeAdaptersTest {
    private lateinit var server: StandInServer
    private lateinit var http: OkHttpClient
    /**
     * SupervisorJob keeps one failing child from cancelling the clients' other coroutines. The
     * scope is cancelled after each test, so stream and poll jobs do not outlive it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Discards the clients' log lines.
     */
    private val log: (String) -> Unit = {}

    @Before
    fun start() {
        server = StandInServer().start()
        // Each test starts a new server, so the property is set here with that server's URL and
        // cleared in stop.
        System.setProperty(ExchangeHosts.PROPERTY, server.url)
        http = ExchangeHosts.redirect(OkHttpClient.Builder().connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS)).build()
    }

    @After
    fun stop() {
        // The scope is cancelled before the server closes, so coroutines the clients started stop
        // before their connections go away.
        scope.cancel()
        System.clearProperty(ExchangeHosts.PROPERTY)
        server.close()
    }

    @Test
    fun binanceMarketsTickerAndCandles() = runBlocking {
        val binance = BinanceClient(http, scope, log)
        val markets = binance.fetchMarkets()
        // single fails the test if the key is missing or listed twice. Keys take the form
        // exchange:BASE/QUOTE, while nativeSymbol is the exchange's own spelling.
        val btc = markets.single { it.key == "binance:BTC/USDT" }
        assertEquals("BTCUSDT", btc.nativeSymbol)
        assertEquals(2, btc.pricePrecision)
        val ticker = binance.fetchTickers(listOf(btc)).single()
        assertEquals("binance:BTC/USDT", ticker.symbol)
        // Prices are checked as ranges, not exact values, so the checks hold for any price the
        // server reports above the floor.
        assertTrue(ticker.price > 50_000.0 && ticker.low!! <= ticker.high!!)
        val candles = binance.fetchCandles(btc, Timeframe.H1, null, 5)
        assertEquals(5, candles.size)
        // H1 bars must be one hour apart: 60 × 60 × 1000 = 3_600_000 ms.
        assertEquals(3_600_000L, candles[1].openTime - candles[0].openTime)
        // Each candle's open must lie between its low and its high.
        assertTrue(candles.all { it.low <= it.open && it.open <= it.high })
    }

    @Test
    fun krakenMarketsTickerAndCandles() = runBlocking {
        val kraken = KrakenClient(http, scope, log)
        val btc = kraken.fetchMarkets().single { it.key == "kraken:BTC/USD" }
        assertEquals("XBTUSD", btc.nativeSymbol)
        val ticker = kraken.fetchTickers(listOf(btc)).single()
        assertTrue(ticker.price > 50_000.0 && ticker.bid!! < ticker.ask!!)
        val candles = kraken.fetchCandles(btc, Timeframe.M15, System.currentTimeMillis(), 10)
        assertEquals(10, candles.size)
        // M15 spacing: 15 × 60_000 = 900_000 ms between consecutive opens.
        assertTrue(candles.zipWithNext().all { (a, b) -> b.openTime - a.openTime == 900_000L })
        // Kraken has no monthly interval: the months are built from the daily bars.
        val months = kraken.fetchCandles(btc, Timeframe.MN1, null, 2)
        assertEquals(2, months.size)
        // Each month bar must open on day 1 in UTC, the start of the month its daily bars were
        // grouped into.
        assertTrue(months.all { java.time.Instant.ofEpochMilli(it.openTime).atZone(java.time.ZoneOffset.UTC).dayOfMonth == 1 })
    }

    @Test
    fun kucoinMarketsTickerAndCandles() = runBlocking {
        val kucoin = KuCoinClient(http, scope, log)
        val eth = kucoin.fetchMarkets().single { it.key == "kucoin:ETH/USDT" }
        assertEquals("ETH-USDT", eth.nativeSymbol)
        val ticker = kucoin.fetchTickers(listOf(eth)).single()
        assertTrue(ticker.price > 2_000.0 && ticker.changePct != null)
        val candles = kucoin.fetchCandles(eth, Timeframe.M5, null, 6)
        assertEquals(6, candles.size)
        // M5 spacing: 5 × 60_000 = 300_000 ms.
        assertTrue(candles.zipWithNext().all { (a, b) -> b.openTime - a.openTime == 300_000L })
    }

    @Test
    fun gateMarketsTickerAndCandles() = runBlocking {
        val gate = GateExchangeClient(http, scope, log)
        val markets = gate.fetchMarkets()
        val btc = markets.single { it.key == "gate:BTC/USDT" }
        assertEquals("BTC_USDT", btc.nativeSymbol)
        // The tick size is compared with a 1e-12 tolerance because 0.1 has no exact binary double.
        assertEquals(0.1, btc.tickSize!!, 1e-12)
        // A base the currency list files as an xStock is the stock it stands for.
        val apple = markets.single { it.key == "gate:AAPLX/USDT" }
        assertEquals(AssetClass.STOCK, apple.assetClass)
        assertEquals("AAPL", apple.underlying)
        val ticker = gate.fetchTickersBatched(listOf(btc)).single()
        assertTrue(ticker.price > 50_000.0 && ticker.bid!! < ticker.ask!!)
        val candles = gate.fetchCandles(btc, Timeframe.H1, null, 5)
        assertEquals(5, candles.size)
        assertTrue(candles.zipWithNext().all { (a, b) -> b.openTime - a.openTime == 3_600_000L })
    }

    @Test
    fun mexcMarketsTickerAndCandles() = runBlocking {
        val mexc = MexcExchange(http, scope, log)
        val eth = mexc.fetchMarkets().single { it.key == "mexc:ETH/USDT" }
        assertEquals("ETHUSDT", eth.nativeSymbol)
        val ticker = mexc.fetchTickers(listOf(eth)).single()
        assertTrue(ticker.price > 2_000.0 && ticker.changePct != null)
        // Integer division floors now to a 15-minute boundary: for example, 1_000_000 ms becomes
        // 900_000 ms.
        val end = System.currentTimeMillis() / 900_000L * 900_000L
        val candles = mexc.fetchCandles(eth, Timeframe.M15, end, 4)
        // The page ends before the candle opening at the end time.
        assertEquals(end - 900_000L, candles.last().openTime)
        // At least three of the four requested bars are required, and every bar must be closed.
        assertTrue(candles.size >= 3 && candles.all { it.closed })
    }

    @Test
    fun gateStreamDeliversCandleUpdates() = runBlocking {
        val gate = GateExchangeClient(http, scope, log)
        val eth = gate.fetchMarkets().single { it.key == "gate:ETH/USDT" }
        // withTimeout fails the test after ten seconds instead of hanging, and first() ends the
        // collection after one item.
        val candle = withTimeout(10_000) { gate.observeCandles(eth, Timeframe.M1).first() }
        // M1 candles must open on a whole minute.
        assertEquals(0L, candle.openTime % 60_000L)
        // An open time less than two minutes old means the current or the previous minute's bar.
        assertTrue(System.currentTimeMillis() - candle.openTime < 120_000L)
        assertTrue(candle.low <= candle.close && candle.close <= candle.high)
    }

    @Test
    fun kucoinStreamDeliversTickerUpdates() = runBlocking {
        val kucoin = KuCoinClient(http, scope, log)
        val btc = kucoin.fetchMarkets().single { it.key == "kucoin:BTC/USDT" }
        val update = withTimeout(10_000) { kucoin.observeTickers(listOf(btc)).first() }
        assertEquals("kucoin:BTC/USDT", update.symbol)
        assertTrue(update.price > 50_000.0)
    }

    @Test
    fun binanceStreamDeliversTickerUpdates() = runBlocking {
        val binance = BinanceClient(http, scope, log)
        val eth = binance.fetchMarkets().single { it.key == "binance:ETH/USDT" }
        val update = withTimeout(10_000) { binance.observeTickers(listOf(eth)).first() }
        assertEquals("binance:ETH/USDT", update.symbol)
        assertTrue(update.price > 2_000.0)
    }

    @Test
    fun krakenStreamDeliversTickerUpdates() = runBlocking {
        val kraken = KrakenClient(http, scope, log)
        val eth = kraken.fetchMarkets().single { it.key == "kraken:ETH/USD" }
        val update = withTimeout(10_000) { kraken.observeTickers(listOf(eth)).first() }
        assertEquals("kraken:ETH/USD", update.symbol)
        // Observing tickers must leave no candle keys active.
        assertTrue(kraken.candleKeys.activeKeys().isEmpty())
        // The month's bar from the daily ohlc stream and the month's daily REST bars.
        val bar = withTimeout(10_000) { kraken.observeCandles(eth, Timeframe.MN1).first() }
        // Any date in the month maps to day 1 at 00:00 UTC, the open time expected for the current
        // month's bar.
        val month = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1)
        assertEquals(month.atStartOfDay(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(), bar.openTime)
        // The current month's bar is still forming, so it must not be closed.
        assertTrue(bar.low <= bar.close && bar.close <= bar.high && !bar.closed)
    }

    @Test
    fun gateStreamDeliversTickerUpdates() = runBlocking {
        val gate = GateExchangeClient(http, scope, log)
        val eth = gate.fetchMarkets().single { it.key == "gate:ETH/USDT" }
        val update = withTimeout(10_000) { gate.observeTickers(listOf(eth)).first() }
        assertEquals("gate:ETH/USDT", update.symbol)
        assertTrue(update.price > 2_000.0)
        // The stream's end gives its channels back; the last collector's leaving closes the socket.
        assertNull(gate.socket)
    }

    @Test
    fun binanceAndKucoinStreamsDeliverCandles() = runBlocking {
        val binance = BinanceClient(http, scope, log)
        val eth = binance.fetchMarkets().single { it.key == "binance:ETH/USDT" }
        val kucoin = KuCoinClient(http, scope, log)
        val btc = kucoin.fetchMarkets().single { it.key == "kucoin:BTC/USDT" }
        for (candle in listOf(
            withTimeout(10_000) { binance.observeCandles(eth, Timeframe.M1).first() },
            withTimeout(10_000) { kucoin.observeCandles(btc, Timeframe.M1).first() },
        )) {
            // Both M1 streams must deliver bars that open on whole minutes and close inside their
            // range.
            assertEquals(0L, candle.openTime % 60_000L)
            assertTrue(candle.low <= candle.close && candle.close <= candle.high)
        }
    }

    @Test
    fun mexcPollDeliversTickersAndStopsWithTheLastCollector() = runBlocking {
        val mexc = MexcExchange(http, scope, log)
        val eth = mexc.fetchMarkets().single { it.key == "mexc:ETH/USDT" }
        val update = withTimeout(10_000) { mexc.observeTickers(listOf(eth)).first() }
        assertEquals("mexc:ETH/USDT", update.symbol)
        // The only collector has left: its symbols are released and the poll is stopped.
        assertTrue(mexc.trackedSymbols.activeKeys().isEmpty())
        // Leaving the only collector also cancels the poll and clears its job reference.
        assertNull(mexc.pollJob)
    }

    @Test
    fun rateLimitPausesTheExchangeUntilRetryAfter() = runBlocking {
        val binance = BinanceClient(http, scope, log)
        val btc = binance.fetchMarkets().single { it.key == "binance:BTC/USDT" }
        // The one failed answer carries a 30-second wait, which bounds the time left checked on
        // the deferred failure.
        server.failNext("api.binance.com", 429, 30)
        val first = expectFailure { binance.fetchTickers(listOf(btc)) }
        assertEquals(429, first.statusCode)
        assertEquals(FailureKind.RATE_LIMITED, first.kind)
        // Paused: the next call fails before it is sent, as deferred, with the time left.
        val sent = server.requestCount
        val second = expectFailure { binance.fetchCandles(btc, Timeframe.H1, null, 3) }
        assertEquals(FailureKind.DEFERRED, second.kind)
        // The time left shrinks from 30_000 ms as real time passes, so only a range is checked.
        assertTrue(second.retryAfterMs!! in 1..30_000)
        assertEquals(sent, server.requestCount)
    }

    @Test
    fun refusedRegionIsReportedAndKeptUntilEvicted() = runBlocking {
        val kraken = KrakenClient(http, scope, log)
        val btc = kraken.fetchMarkets().single { it.key == "kraken:BTC/USD" }
        server.failNext("api.kraken.com", 451)
        val blocked = expectFailure { kraken.fetchTickers(listOf(btc)) }
        assertTrue(blocked is RegionBlockedException)
        assertEquals(FailureKind.REGION_RESTRICTED, blocked.kind)
        // The same request stays refused without asking the server again, until the exchange is evicted.
        val again = expectFailure { kraken.fetchTickers(listOf(btc)) }
        // The kept refusal repeats the original 451 status without a new request.
        assertEquals(451, again.statusCode)
        // Evicting the exchange drops the kept refusal. The next call reaches the server, whose
        // failure applied to one answer only, so it succeeds.
        RateLimitRegistry.evictKey(ExchangeId.KRAKEN)
        assertEquals(1, kraken.fetchTickers(listOf(btc)).size)
    }

    @Test
    fun gateForbiddenLabelIsARegionBlock() = runBlocking {
        val gate = GateExchangeClient(http, scope, log)
        val btc = gate.fetchMarkets().single { it.key == "gate:BTC/USDT" }
        server.failNext("api.gateio.ws", 403)
        val refused = expectFailure { gate.fetchTickers(listOf(btc)) }
        assertTrue(refused is RegionBlockedException)
        // Only the prefix is matched, which leaves room for further detail after the HTTP label.
        assertTrue(refused.message!!.startsWith("Gate is unavailable in this region (HTTP 403, FORBIDDEN)"))
    }

    @Test
    fun tokenBucketWaitsWhenEmpty() = runBlocking {
        var now = 0L
        val waits = ArrayList<Long>()
        // The fake sleep advances the fake clock by the time waited, converting milliseconds to
        // the nanoseconds the clock reports, so the bucket sees time pass without a real wait.
        val bucket = TokenBucket(2.0, 4.0, { now }, { ms -> waits.add(ms); now += ms * 1_000_000L })
        // Two tokens drain the full bucket without any wait.
        bucket.acquire(2)
        assertEquals(emptyList<Long>(), waits)
        bucket.acquire(1)
        // One token at four per second: 250 ms.
        assertEquals(listOf(250L), waits)
    }

    /**
     * Returns the ExchangeRequestException the block throws. Any other exception propagates and
     * fails the test, and so does a normal return.
     */
    private suspend fun expectFailure(block: suspend () -> Any?): ExchangeRequestException {
        try {
            block()
        } catch (e: ExchangeRequestException) {
            return e
        }
        fail("expected an exchange failure")
        // fail always throws, but its declared type is Unit, so this throw lets the function
        // type-check as returning an exception.
        throw AssertionError()
    }
}
