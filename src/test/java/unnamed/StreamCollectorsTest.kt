/*
 * Each test builds a collector inside channelFlow, feeds it raw JSON frames with emit and collects
 * everything it sent. The assertions therefore see exactly what one burst of frames produces. The
 * last two tests cover TransformingFlow, which drops values until the predicate first fails, and
 * ChainedFlow, which combines several flows into lists of their latest values.
 */
package unnamed

import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The exchange stream collectors' rules (fed frames as the sockets deliver them) and the flow operators beside them. */
class StreamCollectorsTest {
    private val http = OkHttpClient()
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Test
    fun binanceBookTickerWaitsForAMiniTickerAndComesAtMostOnceASecond() = runBlocking {
        val market = Market("binance:ETH/USDT", "ETHUSDT", 2, 0.01)
        // Both stream names resolve to the same market, so book frames and mini ticker frames
        // update one ticker.
        val streams = linkedMapOf<Any?, Market>("ethusdt@miniTicker" to market, "ethusdt@bookTicker" to market)
        fun book(bid: String) = """{"stream":"ethusdt@bookTicker","data":{"s":"ETHUSDT","b":"$bid","a":"3001"}}"""
        val mini = """{"stream":"ethusdt@miniTicker","data":{"e":"24hrMiniTicker","E":1700000000000,"s":"ETHUSDT","c":"3000","o":"2500","h":"3100","l":"2400","v":"10","q":"30000"}}"""
        val out = channelFlow<Any?> {
            val collector = MarketFeedCoordinator(BinanceClient(http, scope) {}, streams, HashMap<Any, Ticker>(), HashMap<Any, Long>(), this, 0)
            // The first book frame comes before any mini ticker and yields nothing. The mini
            // ticker yields a ticker without a bid. The 2999 frame adds the bid, and the 2998
            // frame, in the same second, yields nothing.
            for (frame in listOf(book("2990"), mini, book("2999"), book("2998"))) collector.emit(frame)
        }.toList() as List<Ticker>
        assertEquals(2, out.size)
        assertNull(out[0].bid)
        // The change runs from open 2500 to close 3000: (3000 - 2500) / 2500 = 20 %.
        assertEquals(20.0, out[0].changePct!!, 1e-9)
        assertEquals(2999.0, out[1].bid!!, 0.0)
        assertEquals(3000.0, out[1].price, 0.0)
    }

    @Test
    fun kucoinAddedCandleClosesTheOneBefore() = runBlocking {
        val topic = "/market/candles:BTC-USDT_1min"
        fun frame(subject: String, time: Long, close: String) =
            """{"type":"message","topic":"$topic","subject":"$subject","data":{"symbol":"BTC-USDT","candles":["$time","100","$close","110","90","5","500"],"time":1}}"""
        val out = channelFlow<Any?> {
            val collector = MarketFeedCoordinator(KuCoinClient(http, scope) {}, "BTC-USDT_1min", Timeframe.M1, ValueRef(), this, 1)
            for (f in listOf(frame("trade.candles.update", 60, "101"), frame("trade.candles.add", 120, "102"))) collector.emit(f)
        }.toList() as List<Candle>
        // The add frame first emits the running candle as closed, then the new candle as open.
        // Each time becomes milliseconds: 60 s gives 60_000 ms.
        assertEquals(listOf(60_000L to false, 60_000L to true, 120_000L to false), out.map { it.openTime to it.closed })
        assertEquals(101.0, out[1].close, 0.0)
    }

    @Test
    fun krakenTickerWorksTheOpenBackFromTheChange() = runBlocking {
        val market = Market("kraken:ETH/USD", "ETHUSD", 2, 0.01)
        val message = """{"channel":"ticker","type":"update","data":[{"symbol":"ETH/USD","last":105.004,"change":5.0,"high":110,"low":90,"volume":3.0,"vwap":20.0,"bid":104.9,"ask":105.1,"timestamp":"2024-01-01T00:00:00Z"}]}"""
        val out = channelFlow<Any?> {
            KrakenTickerFlow(KrakenClient(http, scope) {}, linkedMapOf("ETH/USD" to market), this, 8).emit(message)
        }.toList() as List<Ticker>
        val ticker = out.single()
        // Last 105.004 comes out as 105.0. The open is then 105.0 - 5.0 = 100.0, and the change is
        // 5 / 100 = 5 %.
        assertEquals(105.0, ticker.price, 0.0)
        assertEquals(100.0, ticker.open!!, 1e-9)
        assertEquals(5.0, ticker.changePct!!, 1e-9)
        // Quote volume is volume times vwap: 3.0 × 20.0 = 60.0. The ISO timestamp becomes epoch
        // milliseconds.
        assertEquals(60.0, ticker.quoteVolume!!, 0.0)
        assertEquals(1_704_067_200_000L, ticker.timestamp)
    }

    @Test
    fun dropWhileFlowPassesEverythingFromTheFirstFailingValue() = runBlocking {
        val upstream = kotlinx.coroutines.flow.flowOf<Any?>(1, 2, 5, 1, 6)
        val out = TransformingFlow(upstream, { value: Any? -> (value as Int) < 3 }).toList()
        // 1 and 2 are dropped; from 5 on, everything passes, including the later 1.
        assertEquals(listOf<Any?>(5, 1, 6), out)
    }

    @Test
    fun combineWaitsForEverySourceAndKeepsANullValue() = runBlocking {
        val sources = arrayOf<kotlinx.coroutines.flow.Flow<Any?>>(
            kotlinx.coroutines.flow.flowOf(null), kotlinx.coroutines.flow.flowOf(1, 2), kotlinx.coroutines.flow.flowOf("a"),
        )
        val transform: suspend (Any?, Any?, Any?) -> Any? = { a, b, c -> listOf(a, b, c) }
        val out = ChainedFlow(5, sources, transform).toList()
        assertEquals(listOf(null, 2, "a"), out.last())
        // Nothing is emitted before each source has produced a value, and the null from the first
        // source counts as a value.
        assertEquals(true, out.all { (it as List<*>).size == 3 && !it.contains(UNSET_MARKER) })
    }
}
