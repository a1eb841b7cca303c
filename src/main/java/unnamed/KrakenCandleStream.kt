@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

// The parts of Kraken's live candle stream (CandleCacheLoader) under the names it uses.

/** The timeframes Kraken serves as OHLC intervals. */
val KrakenClient.supportedTimeframes: Set<Timeframe> get() = KrakenClient.intervals.keys

/** The v2 stream symbol of [market] ("BTC/USD"). */
fun KrakenClient.Companion.pairSymbol(market: Market): String = wsSymbol(market)

/** Map statics of the candle stream. */
object MapLookup {
    /** The value of [key], which [map] must hold (Map.getValue). */
    @JvmStatic
    fun valueFor(key: Any?, map: Map<*, *>): Any? = (map as Map<Any?, Any?>).getValue(key)
}

/** The REST bars of [source] that cover the current [target] period, oldest first. */
suspend fun KrakenClient.fetchCandles(market: Market, source: Timeframe, target: Timeframe): List<Candle> =
    fetchCandles(market, source, null, (target.seconds / source.seconds + 1).toInt().coerceIn(1, 720))

/** [messages] with [action] run once the collector listens (SharedFlow.onSubscription). */
fun SubscribedStream(messages: SharedFlow<String>, action: suspend FlowCollector<String>.() -> Unit): SharedFlow<String> =
    messages.onSubscription(action)

/** Subscribes [keys] on the candle socket once the stream's collector listens (kind 0). */
fun StreamSubscriber(client: KrakenClient, keys: List<String>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.candleKeys.schedule(keys, true)
}

/**
 * Reads the "ohlc" frames of [symbol] in [interval] (minutes) and sends the bar of the [target]
 * period they fall in: the [source] bars of the newest period are kept in [candles] (a newer
 * period drops them, an older one is ignored) and built into one bar.
 */
class CandleUpdateCollector(
    private val client: KrakenClient,
    private val symbol: String,
    private val interval: Int,
    private val target: Timeframe,
    private val latestPeriod: Ref.LongRef,
    private val candles: LinkedHashMap<Long, Candle>,
    private val source: Timeframe,
    private val output: ProducerScope<*>,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val root = runCatching { client.json.parseToJsonElement(value) }.getOrNull() as? JsonObject ?: return
        if ((root["channel"] as? JsonPrimitive)?.contentOrNull != "ohlc") return
        val now = System.currentTimeMillis()
        for (row in (root["data"] as? JsonArray).orEmpty()) {
            val bar = row as? JsonObject ?: continue
            if ((bar["symbol"] as? JsonPrimitive)?.contentOrNull != symbol || (bar["interval"] as? JsonPrimitive)?.intOrNull != interval) continue
            val begin = (bar["interval_begin"] as? JsonPrimitive)?.contentOrNull
                ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: continue
            val candle = Candle(
                begin, bar.number("open") ?: continue, bar.number("high") ?: continue, bar.number("low") ?: continue,
                bar.number("close") ?: continue, bar.number("volume") ?: continue, begin + source.durationMillis() <= now,
            )
            val period = ChartUtils.bucketStart(candle.openTime, target)
            if (period > latestPeriod.element) {
                latestPeriod.element = period
                candles.clear()
            }
            if (period != latestPeriod.element) continue
            candles[candle.openTime] = candle
            val built = if (source == target) candle
            else (ChartUtils.resampleCandles(candles.values.sortedBy { it.openTime }, source, target) as List<Candle>).lastOrNull() ?: continue
            (output as ProducerScope<Candle>).send(built)
        }
    }

    private fun JsonObject.number(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
}
