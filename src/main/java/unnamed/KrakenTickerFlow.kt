/*
 * Implements one FlowCollector whose emit body is picked by an integer state id, so a single class
 * serves as several flow operators and stream handlers. Ids 1 and 6 to 9 turn raw websocket text
 * from Binance, Gate, Kraken and KuCoin into Candle or Ticker values and send them to a
 * ProducerScope. They drop any frame that fails to parse or names an unknown market. Ids 2 to 4
 * keep per-collection state in Ref holders shared with whoever built the collector, id 0 writes a
 * Compose MutableState, id 5 re-runs a change query, and id 10 merges history into a locked candle
 * series. The secondary constructor and emitInto build a collector that forwards each value
 * downstream under a given coroutine context.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.rallato.tabgreater.core.exchange.binance.KlineEvent
import com.rallato.tabgreater.core.exchange.gate.GateTickerDto
import com.rallato.tabgreater.core.exchange.kraken.KrakenWsTickerDto
import com.rallato.tabgreater.core.exchange.kucoin.SnapshotFrameDto
import com.rallato.tabgreater.core.exchange.kucoin.TickerFrameDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import java.time.Instant
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.longOrNull
import androidx.room.RoomDatabase as ChangeSource
import unnamed.openTimeMs as time
import unnamed.tickerKey as symbol
import unnamed.GateExchangeClient as GateClient
import unnamed.KuCoinClient as KucoinClient

/**
 * Flow collector whose body is chosen by [stateId]; the three captured values mean
 * something different for every body.
 */
class KrakenTickerFlow(
    val scope: Any?,
    val marketsBySymbol: Any?,
    val output: Any?,
    val stateId: Int,
) : FlowCollector<Any?> {

    // Collector that emits into [downstream] within [emitContext].
    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) :
        this(emitContext, threadContextElements(emitContext), emitInto(downstream), 11)

    /**
     * Dispatches on stateId for every value; each branch casts the three captured fields to the
     * types it expects, so a collector built with fields that don't match its id fails with a
     * ClassCastException at the first emit, not at construction.
     */
    override suspend fun emit(value: Any?) {
        when (stateId) {
            // Mirrors a boolean flow into a MutableState: true evaluates the predicate held in the
            // State against the binding's current target value and selection, while false resets
            // the state without consulting the predicate.
            0 -> {
                val enabled = value as Boolean
                val binding = marketsBySymbol as ToggleBinding
                (scope as MutableState<Boolean>).value = if (enabled) {
                    (output as State<(Any?, Any?) -> Boolean>).value(
                        binding.target.currentValue(),
                        binding.selection.value
                    )
                } else {
                    false
                }
            }
            1 -> {
                // Handles Binance kline messages: only a stream whose name equals the captured
                // string is decoded, and a body that fails to decode is skipped instead of ending
                // the collection.
                val client = scope as BinanceClient
                val stream = client.parseStream(value as String)
                if (stream != null && stream.first == marketsBySymbol as String) {
                    val event = runCatching {
                        client.json.decodeFromJsonElement(KlineEvent.serializer(), stream.second)
                    }.getOrNull()
                    if (event != null) {
                        val kline = event.kline
                        val openTime = kline.openTime
                        val candle = run {
                            val open = kline.open.toDoubleOrNull() ?: return@run null
                            val high = kline.high.toDoubleOrNull() ?: return@run null
                            val low = kline.low.toDoubleOrNull() ?: return@run null
                            val close = kline.close.toDoubleOrNull() ?: return@run null
                            val volume = kline.volume.toDoubleOrNull() ?: return@run null
                            Candle(openTime, open, high, low, close, volume, kline.isClosed)
                        }
                        // send suspends while the channel buffer is full, which holds back
                        // handling of further messages until the consumer catches up.
                        if (candle != null) {
                            (output as ProducerScope<Candle>).send(candle)
                        }
                    }
                }
            }
            2 -> {
                // Emits only when the selected key differs from the previous one.
                val previousKey = marketsBySymbol as Ref.ObjectRef<Any?>
                val distinct = scope as DistinctFlow
                val key = distinct.keySelector(value)
                val previous = previousKey.element
                // While the ObjectRef still holds the NullSymbol sentinel any value passes; after
                // that a value passes only when areEquivalent says its key differs from the last
                // emitted key, e.g. keys 1, 1, 2 emit the first and third values.
                if (previous === NullSymbol.value || !distinct.areEquivalent(previous, key)) {
                    // Only the key is remembered, not the value, and it is stored before the
                    // downstream emit runs.
                    previousKey.element = key
                    (output as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                // Drops values while the predicate holds, then passes everything through.
                val downstream = marketsBySymbol as FlowCollector<Any?>
                val matched = scope as Ref.BooleanRef
                // Once one value has failed the predicate the BooleanRef stays true and later
                // values skip the predicate entirely, e.g. predicate x < 3 over 1, 2, 5, 1 emits 5
                // and then 1.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                val predicate = output as suspend (Any?) -> Boolean
                if (!predicate(value)) {
                    matched.element = true
                    downstream.emit(value)
                }
            }
            4 -> {
                val consumed = scope as Ref.IntRef
                val downstream = marketsBySymbol as FlowCollector<Any?>
                // The counter is incremented before the test, so with a Ref starting at zero the
                // first value already takes the emitAbort path, which receives the captured output
                // as its second argument.
                if (++consumed.element >= 1) {
                    downstream.emitAbort(value, output)
                } else {
                    downstream.emit(value)
                }
            }
            5 -> {
                val downstream = scope as FlowCollector<Any?>
                // The incoming value itself is ignored; each arrival only triggers a fresh
                // collectChanges call on the database with the captured handler, and that result
                // is what goes downstream.
                val result = collectChanges(
                    marketsBySymbol as ChangeSource,
                    true,
                    false,
                    output as ChangeHandler
                )
                downstream.emit(result)
            }
            6 -> {
                val client = scope as GateClient
                // parseChannel yields null for any message not on the candlesticks channel, which
                // ends this emit quietly.
                val frame = client.parseChannel(value as String, "spot.candlesticks") ?: return
                val result = frame.second
                // The candle's "n" field must equal the captured string, so messages for other
                // subscriptions on the same socket are ignored.
                if (GateClient.readString(result, "n") != marketsBySymbol as String) return
                val candle = run {
                    val time = GateClient.readValue(result, "t")?.toLongOrNull() ?: return@run null
                    // The "t" field is in seconds, e.g. 60 becomes 60000 milliseconds.
                    val openTime = time * 1000L
                    val open = GateClient.readValue(result, "o")?.toDoubleOrNull() ?: return@run null
                    val high = GateClient.readValue(result, "h")?.toDoubleOrNull() ?: return@run null
                    val low = GateClient.readValue(result, "l")?.toDoubleOrNull() ?: return@run null
                    val close = GateClient.readValue(result, "c")?.toDoubleOrNull() ?: return@run null
                    // Volume is read from the "a" field.
                    val volume = GateClient.readValue(result, "a")?.toDoubleOrNull() ?: return@run null
                    // toBooleanStrictOrNull accepts only "true" or "false"; a missing or other "w"
                    // counts as not closed rather than dropping the candle, since only the numeric
                    // fields are required.
                    val closed = GateClient.readValue(result, "w")?.toBooleanStrictOrNull() ?: false
                    Candle(openTime, open, high, low, close, volume, closed)
                }
                if (candle != null) {
                    (output as ProducerScope<Candle>).send(candle)
                }
            }
            7 -> {
                val client = scope as GateClient
                val frame = client.parseChannel(value as String, "spot.tickers") ?: return
                val header = frame.first
                val result = frame.second
                val dto = runCatching {
                    client.json.decodeFromJsonElement<GateTickerDto>(result)
                }.getOrNull() ?: return
                // Tickers are looked up by the exchange currency pair, and pairs missing from the
                // captured map are dropped; the emitted Ticker carries the Market's own symbol
                // instead.
                val market = (marketsBySymbol as LinkedHashMap<String, Market>)[dto.currencyPair] ?: return
                val symbol = market.symbol
                // Prefer the millisecond time, then the time in seconds.
                val timestamp = (header["time_ms"] as? JsonPrimitive)?.longOrNull
                    ?: (header["time"] as? JsonPrimitive)?.longOrNull?.let { it * 1000L }
                    ?: System.currentTimeMillis()
                // toTicker may yield null, in which case nothing is sent.
                val ticker = dto.toTicker(symbol, timestamp)
                if (ticker != null) {
                    (output as ProducerScope<Ticker>).send(ticker)
                }
            }
            // Kraken messages are handled in parseKrakenTicker, which may send several tickers for
            // one message.
            8 -> parseKrakenTicker(value as String)
            9 -> {
                val client = scope as KucoinClient
                // KuCoin frames are matched to a market by the frame's symbol before the subject
                // is checked, so unknown symbols skip both the stats update and the ticker.
                val frame = client.parseFrame(value as String) ?: return
                val statsBySymbol = client.statsBySymbol
                val json = client.json
                val data = frame.data
                val exchangeSymbol = frame.symbol
                val market = (marketsBySymbol as LinkedHashMap<String, Market>)[exchangeSymbol] ?: return
                val symbol = market.symbol
                var ticker: Ticker? = null
                when (frame.subject) {
                    "trade.snapshot" -> {
                        val dto = runCatching {
                            json.decodeFromJsonElement<SnapshotFrameDto>(data)
                        }.getOrNull()
                        val snapshot = dto?.data
                        if (snapshot != null) {
                            val open = snapshot.open
                            // Each snapshot replaces the cached stats for its exchange symbol in
                            // the client's shared map, which later ticker frames read.
                            statsBySymbol[exchangeSymbol] = MarketStats(
                                open,
                                snapshot.high,
                                snapshot.low,
                                snapshot.volume,
                                snapshot.quoteVolume,
                                snapshot.changeRate
                            )
                            // price takes precedence over lastPrice; with neither, the stats are
                            // still cached but no ticker is sent.
                            val price = snapshot.price ?: snapshot.lastPrice
                            if (price != null) {
                                val changePct = changePercent(price, open, snapshot.changeRate)
                                // A time of zero or below is treated as absent and replaced by the
                                // current clock.
                                val time = snapshot.time
                                ticker = Ticker(
                                    symbol,
                                    price,
                                    open,
                                    snapshot.high,
                                    snapshot.low,
                                    snapshot.volume,
                                    snapshot.quoteVolume,
                                    changePct,
                                    snapshot.bid,
                                    snapshot.ask,
                                    if (time <= 0L) System.currentTimeMillis() else time
                                )
                            }
                        }
                    }
                    "trade.ticker" -> {
                        val dto = runCatching {
                            json.decodeFromJsonElement<TickerFrameDto>(data)
                        }.getOrNull()
                        if (dto != null) {
                            // Ticker frames carry only prices; the rest comes from the last snapshot.
                            val stats = statsBySymbol[exchangeSymbol]
                            // Before any snapshot has arrived for this symbol the stats are null,
                            // so the ticker carries only price, bid, ask and time, and
                            // changePercent gets a null open and rate.
                            val price = dto.price?.toDoubleOrNull()
                            if (price != null) {
                                val time = dto.time
                                ticker = Ticker(
                                    symbol,
                                    price,
                                    stats?.open,
                                    stats?.high,
                                    stats?.low,
                                    stats?.volume,
                                    stats?.quoteVolume,
                                    changePercent(price, stats?.open, stats?.changeRate),
                                    dto.bestBid?.toDoubleOrNull(),
                                    dto.bestAsk?.toDoubleOrNull(),
                                    if (time <= 0L) System.currentTimeMillis() else time
                                )
                            }
                        }
                    }
                }
                // Frames with any other subject leave ticker null and send nothing.
                if (ticker != null) {
                    (output as ProducerScope<Ticker>).send(ticker)
                }
            }
            // Merges a batch of history candles into the captured series.
            10 -> applyHistory(value as List<HistoryCandle>)
            else -> withContextUndispatched(
                scope as CoroutineContext,
                value,
                marketsBySymbol,
                output as suspend (Any?) -> Unit
            )
        }
    }

    /**
     * Parses one Kraken websocket message; non-JSON text, a channel other than ticker, a missing
     * data array or a failed decode all leave the list empty, so nothing is sent and no exception
     * escapes.
     */
    private suspend fun parseKrakenTicker(message: String) {
        val json = (scope as KrakenClient).json
        val root = runCatching { json.parseToJsonElement(message) }.getOrNull() as? JsonObject
        var dtos: List<KrakenWsTickerDto> = emptyList()
        if (root != null) {
            val channel = (root["channel"] as? JsonPrimitive)?.contentOrNull
            if (channel == "ticker") {
                val data = root["data"] as? JsonArray
                if (data != null) {
                    val parsed = runCatching {
                        json.decodeFromJsonElement<List<KrakenWsTickerDto>>(data)
                    }.getOrNull()
                    if (parsed != null) {
                        dtos = parsed
                    }
                }
            }
        }
        for (dto in dtos) {
            // Entries whose symbol has no market, or whose last price toMarketPrice can't convert,
            // are skipped without affecting the other entries.
            val market = (marketsBySymbol as LinkedHashMap<String, Market>)[dto.symbol] ?: continue
            val producer = output as ProducerScope<Ticker>
            val vwap = dto.vwap
            val last = KrakenClient.toMarketPrice(dto.last, market) ?: continue
            // The stream reports the absolute change, so the open is derived from it.
            val open = dto.change?.let { last - it }
            val high = KrakenClient.toMarketPrice(dto.high, market)
            val low = KrakenClient.toMarketPrice(dto.low, market)
            val volume = dto.volume
            // Quote volume is estimated as vwap times base volume and stays null if either is
            // missing.
            val quoteVolume = if (volume != null && vwap != null) vwap * volume else null
            // A reported percentage wins; otherwise it is derived from the open, e.g. last 105
            // with change 5 gives open 100 and (105 - 100) / 100 * 100 = 5 percent, and an open of
            // zero gives null so nothing divides by zero.
            val changePct = dto.changePct ?: open?.let {
                if (it == 0.0) null else (last - it) / it * 100.0
            }
            val bid = KrakenClient.toMarketPrice(dto.bid, market)
            val ask = KrakenClient.toMarketPrice(dto.ask, market)
            // The timestamp must be an ISO-8601 instant accepted by Instant.parse; anything else
            // falls back to the current clock.
            val timestampMillis = dto.timestamp?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() }
                ?: System.currentTimeMillis()
            val ticker = Ticker(
                market.symbol,
                last,
                open,
                high,
                low,
                volume,
                quoteVolume,
                changePct,
                bid,
                ask,
                timestampMillis
            )
            producer.send(ticker)
        }
    }

    /**
     * Runs the whole merge and the listener callback while holding the series lock, so other code
     * that takes the same lock can't interleave with it.
     */
    private suspend fun applyHistory(items: List<HistoryCandle>) {
        val series = scope as CandleSeries
        val lock = series.lock
        val session = marketsBySymbol as ChartSession
        val listener = output as SeriesListener
        lock.withLock {
            // History arrives newest first.
            val candles = items.asReversed().map {
                // History candles are always marked closed.
                Candle(it.time, it.open, it.high, it.low, it.close, it.volume, true)
            }
            for (candle in candles) {
                // Times already present in candlesByTime are skipped, so overlapping history does
                // not duplicate existing candles; insertCandle gets twice the session range
                // capacity as its limit.
                if (!series.candlesByTime.containsKey(candle.time)) {
                    insertCandle(series.candles, candle, session.range.capacity * 2)
                }
            }
            // The listener is notified once per batch, even if every candle was skipped.
            listener.onUpdated(series)
        }
    }
}

/**
 * Wraps a downstream collector as a suspend block; the secondary constructor passes it as the
 * output for the fallback branch, which runs it through withContextUndispatched.
 */
private fun emitInto(downstream: FlowCollector<Any?>): suspend (Any?) -> Unit = { downstream.emit(it) }
