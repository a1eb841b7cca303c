@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import com.rallato.tabgreater.core.exchange.binance.KlineDto
import com.rallato.tabgreater.core.exchange.binance.KlineEvent
import com.rallato.tabgreater.core.exchange.binance.MiniTickerEvent
import com.rallato.tabgreater.core.exchange.gate.GateTickerDto
import com.rallato.tabgreater.core.exchange.kucoin.SnapshotDataDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual

// The names the exchange stream collectors (KrakenTickerFlow, MarketFeedCoordinator) use, on the
// real types: the exchange clients and their DTOs, kotlinx.coroutines, kotlinx.serialization, Room.

/** The market key a ticker is filed under (the stream collectors read it as symbol). */
val Market.tickerKey: String get() = key

/** The exchange's own symbol of a market, as its requests name it (CandleFetcher2 reads it as symbol). */
val Market.exchangeSymbol: String get() = nativeSymbol

/** A candle's open time (the stream collectors read it as time). */
val Candle.openTimeMs: Long get() = openTime

/** The candle with its closed flag set to [closed] (the stream collectors call it copy). */
fun Candle.withClosedFlag(closed: Boolean): Candle = Candle.withClosed(this, closed)

fun <T> Json.decode(deserializer: DeserializationStrategy<T>, element: JsonElement): T = decodeFromJsonElement(deserializer, element)

fun KlineEvent.Companion.serializer(): KSerializer<KlineEvent> = KlineEvent.`$serializer`.INSTANCE as KSerializer<KlineEvent>

val KlineDto.open: String get() = openPrice.orEmpty()
val KlineDto.high: String get() = highPrice.orEmpty()
val KlineDto.low: String get() = lowPrice.orEmpty()
val KlineDto.close: String get() = closePrice.orEmpty()
val KlineDto.volume: String get() = baseVolume.orEmpty()

val MiniTickerEvent.volume: String? get() = baseVolume

/** Number parsing of the stream payloads' decimal strings. */
object Numbers {
    @JvmStatic
    fun parseDoubleOrNull(text: String?): Double? = text?.toDoubleOrNull()
}

/** A combined-stream frame of the Binance socket: its stream name and data. */
class StreamEnvelope(@JvmField val stream: String, @JvmField val data: JsonElement)

fun BinanceClient.parseEnvelope(raw: String): StreamEnvelope? = parseStream(raw)?.let { StreamEnvelope(it.first, it.second) }

/** The producer a stream collector sends into. */
typealias FeedScope = ProducerScope<Any?>


/** The flow of one key's values (MarketFeedCoordinator's per-key subscriptions). */
typealias PriceSource = (Any?) -> Flow<Any?>

/** A map and whether it changed since the one before. */
data class MapSnapshot(val value: Map<Any?, Any?>, val changed: Boolean)

/** The state of one exchange feed in the [TickerRegistry]. */
enum class FeedStatus { ACTIVE }

/**
 * The live tickers by market key, with each exchange feed's status and the time of its last
 * message; [publish] hands a batch of new tickers to [updates].
 */
class TickerRegistry {
    @JvmField val lastSeen = ConcurrentHashMap<ExchangeId, Long>()
    @JvmField val statuses = ConcurrentHashMap<ExchangeId, FeedStatus>()
    @JvmField val lock = Mutex()
    @JvmField val tickers = LinkedHashMap<String, Ticker>()
    val updates = MutableSharedFlow<List<Ticker>>(extraBufferCapacity = 16)

    fun setStatus(key: ExchangeId, status: FeedStatus) {
        statuses[key] = status
    }

    /** Files [ticker] under its market; an older one than held is kept out unless [force]. */
    fun applyTicker(ticker: Ticker, force: Boolean) {
        val held = tickers[ticker.symbol]
        if (force || held == null || held.timestamp <= ticker.timestamp) tickers[ticker.symbol] = ticker
    }

    suspend fun publish(batch: List<Ticker>) {
        updates.emit(batch)
    }
}

/**
 * The job of one subscribed key: its values go into [flows] and a copy of the whole map to [scope],
 * while this job is still the key's; when its flow ends the key's entry is removed if it is still
 * this job's.
 */
class TickerSubscription(
    private val source: PriceSource,
    private val symbol: Any?,
    private val mutex: Mutex,
    private val activeJobs: HashMap<Any?, Any?>,
    private val jobRef: ValueRef,
    private val flows: LinkedHashMap<Any?, Any?>,
    private val scope: FeedScope,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(job: CoroutineScope) {
        source(symbol).collect { value ->
            mutex.withLock {
                if (activeJobs[symbol] === jobRef.element) {
                    flows[symbol] = value
                    scope.channel.send(LinkedHashMap(flows))
                }
            }
        }
        mutex.withLock {
            if (activeJobs[symbol] === jobRef.element) activeJobs.remove(symbol)
        }
    }
}

/** A "message" frame with its topic as the stream bodies name it: the part after the colon ("BTC-USDT_1hour"). */
fun KuCoinClient.parseMessage(text: String): KuCoinClient.Frame? = parseFrame(text)?.let { KuCoinClient.Frame(it.subject, it.symbol, it.data) }

/** A candles frame's row [time s, open, close, high, low, volume, turnover] as an open candle. */
fun KuCoinClient.toCandle(row: List<*>, interval: Timeframe): Candle? {
    val r = row.map { it as? String }
    if (r.size < 6) return null
    val time = r[0]?.toLongOrNull() ?: return null
    return Candle(
        time * 1000L, r[1]?.toDoubleOrNull() ?: return null, r[3]?.toDoubleOrNull() ?: return null,
        r[4]?.toDoubleOrNull() ?: return null, r[2]?.toDoubleOrNull() ?: return null,
        r[5]?.toDoubleOrNull() ?: return null, false,
    )
}

/** The 24-hour values of a KuCoin symbol from its last snapshot, for the ticker frames between. */
data class MarketStats(
    val open: Double?,
    val high: Double?,
    val low: Double?,
    val volume: Double?,
    val quoteVolume: Double?,
    val changeRate: Double?,
)

val SnapshotDataDto.price: Double? get() = close
val SnapshotDataDto.lastPrice: Double? get() = lastTradedPrice
val SnapshotDataDto.volume: Double? get() = vol
val SnapshotDataDto.quoteVolume: Double? get() = volValue
val SnapshotDataDto.bid: Double? get() = buy
val SnapshotDataDto.ask: Double? get() = sell
val SnapshotDataDto.time: Long get() = datetime

fun changePercent(price: Double, open: Double?, changeRate: Double?): Double? = KuCoinClient.changePercent(price, open, changeRate)

/** The client's JSON settings with the ticker DTO contextual, for the stream collector's typed read. */
val GateExchangeClient.json: Json get() = gateStreamJson

private val gateStreamJson = Json {
    ignoreUnknownKeys = true
    serializersModule = SerializersModule {
        contextual(GateTickerDto::class, GateTickerDto.`$serializer`.INSTANCE as KSerializer<GateTickerDto>)
    }
}

fun GateExchangeClient.parseChannel(message: String, channel: String): Pair<JsonObject, JsonObject>? = parseChannelMessage(message, channel)

fun GateExchangeClient.Companion.readString(obj: JsonObject, key: String): String? = stringField(obj, key)

fun GateExchangeClient.Companion.readValue(obj: JsonObject, key: String): String? = primitiveContent(obj, key)

/** A streamed price at the market's price precision (the stream's floats carry binary noise). */
fun KrakenClient.Companion.toMarketPrice(value: Double?, market: Market): Double? =
    value?.takeIf { it.isFinite() }?.let { BigDecimal(it).setScale(market.pricePrecision, RoundingMode.HALF_UP).toDouble() }

/** The value a toggle is compared with (KrakenTickerFlow case 0). */
fun interface ToggleTarget {
    fun currentValue(): Any?
}

/** A toggle's target and the selection it is compared against. */
class ToggleBinding(@JvmField val target: ToggleTarget, @JvmField val selection: androidx.compose.runtime.State<Any?>)

/** distinctUntilChangedBy: [upstream]'s values whose key differs from the one before. */
class DistinctFlow(
    private val upstream: Flow<Any?>,
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = NullSymbol.value
        upstream.collect(KrakenTickerFlow(this, previousKey, collector, 2))
    }
}

/** kotlinx.coroutines' marker for "no value yet". */
object NullSymbol {
    @JvmField
    val value: Any = kotlinx.coroutines.flow.internal.NULL
}

/** Emits [value], then ends the collection that [owner] marks (take's last value). */
suspend fun FlowCollector<Any?>.emitAbort(value: Any?, owner: Any?) {
    emit(value)
    throw kotlinx.coroutines.flow.internal.AbortFlowException(owner ?: this)
}

typealias ChangeHandler = (SQLiteConnection) -> Any?

/** Room's read of a query block on the database's connection (DBUtil.performSuspending). */
suspend fun collectChanges(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: ChangeHandler): Any? =
    androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)

fun threadContextElements(context: CoroutineContext): Any = kotlinx.coroutines.internal.threadContextElements(context)

suspend fun withContextUndispatched(context: CoroutineContext, value: Any?, countOrElement: Any?, block: suspend (Any?) -> Unit) {
    kotlinx.coroutines.flow.internal.withContextUndispatched(context, value, countOrElement ?: threadContextElements(context), block)
}

/** A history bar as the chart's history answer carries it. */
data class HistoryCandle(val time: Long, val open: Double, val high: Double, val low: Double, val close: Double, val volume: Double)

/** The chart's bars of one market, oldest first, guarded by [lock]. */
class CandleSeries {
    @JvmField val lock = Mutex()
    @JvmField val candles = ArrayList<Candle>()
    val candlesByTime: Map<Long, Candle> get() = candles.associateBy { it.openTime }
}

fun interface SeriesListener {
    fun onUpdated(series: CandleSeries)
}

/** Puts [candle] in its place by open time (replacing one of the same time); the oldest go beyond [max]. */
fun insertCandle(candles: ArrayList<Candle>, candle: Candle, max: Int) {
    val index = candles.indexOfFirst { it.openTime >= candle.openTime }
    when {
        index < 0 -> candles.add(candle)
        candles[index].openTime == candle.openTime -> candles[index] = candle
        else -> candles.add(index, candle)
    }
    while (candles.size > max) candles.removeAt(0)
}

/** The timeframes Kraken serves as OHLC intervals. */
val KrakenClient.supportedIntervals: Set<Timeframe> get() = KrakenClient.intervals.keys

/** List statics of the candle reads. */
object CandleLists {
    /** The last [n] of [list]. */
    @JvmStatic
    fun takeLast(n: Int, list: List<*>): List<Candle> = (list as List<Candle>).takeLast(n)
}
