@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import com.rallato.tabgreater.feature.chart.SubscribeBarReq
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.isActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull

/*
 * The names SuspendTask's app bodies use (variants 0, 1, 2, 5, 6, 7, 10, 15 and 18), on the real
 * types: kotlinx.coroutines, the chart session (ChartRequestHandler) and the exchange clients'
 * sockets. The explicit-continuation calls are in SuspendCalls.kt.
 */

/** The continuation a suspend body is created with and completes. */
typealias ContinuationHandle = Continuation<Any?>

/** A suspend lambda as compiled code calls it: receiver and continuation. */
typealias SuspendBlock = (Any?, Any?) -> Any?

/** The collector a flow body emits into. */
typealias FlowEmitter = FlowCollector<Any?>

typealias MutableValue = MutableState<Any?>

typealias ReadableValue = State<Any?>

typealias ValuePair = Pair<*, *>

/** Kotlin's COROUTINE_SUSPENDED marker. */
object SuspendState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

object ScopeOps {
    @JvmStatic
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive
}

/** Collection statics of the stream bodies. */
object FlowBuilders {
    @JvmStatic
    fun singleList(element: Any?): List<String> = listOf(element as String)
}

object StringJoins {
    @JvmStatic
    fun join(first: String, second: String, third: String): String = first + second + third
}

// Variant 2, the chart's live bars, on the chart session.

/** [ChartRequestHandler.resolveMarket] with the caller's continuation. */
fun ChartRequestHandler.resolveMarket(exchange: String, symbol: String, span: Int, unit: String, continuation: Continuation<*>): Any? =
    (suspend { resolveMarket(exchange, symbol, span, unit) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

val SubscribeBarReq.symbol: String get() = ticker
val SubscribeBarReq.limit: Int get() = span
val SubscribeBarReq.resolution: String get() = unit

fun ChartRequestHandler.sendError(target: ReplyTarget, id: String?, message: String, kind: FailureKind, retryable: Boolean) =
    replyError(target, id, message, kind, retryable)

/** Acknowledges a request; the guard's subscription has no reply callback of its own. */
fun ChartRequestHandler.sendResult(target: ReplyTarget, id: String?, result: JsonElement, guard: SubscriptionGuard?) =
    replyResult(target, id, result, null)

/** The request the chart shows. */
val ChartRequestHandler.activeChart: ChartRequest? get() = lastFailure

/** The exchange prefix of a market key ("binance" of "binance:BTC/USDT"). */
val ChartRequest.exchange: String get() = marketKey.substringBefore(':')
val ChartRequest.timeframe: Timeframe get() = interval
val Market.exchange: String get() = key.substringBefore(':')

val ChartRequestHandler.adapters: ChartPreferenceSource get() = cacheStore

fun ChartPreferenceSource.find(exchange: ExchangeId?): ExchangeAdapter? = exchange?.let { adapterFor(it) }

object ExchangeIds {
    /** The exchange of a key prefix, or null for an unknown one. */
    @JvmStatic
    fun parse(prefix: String): ExchangeId? = ExchangeId.byPrefix[prefix] as ExchangeId?
}

fun ExchangeAdapter.barStream(market: Market, interval: Timeframe): Flow<Candle> = observeCandles(market, interval)

/** Kind 1: a failed live stream of [market] is logged and ends the bars (cancellation goes on). */
fun MarketBarFilter(kind: Int, completion: Continuation<*>?, market: Market): suspend FlowCollector<Candle>.(Throwable) -> Unit = { e ->
    if (e is CancellationException) throw e
    Log.w("chart", "live bars for ${market.key} stopped: ${e.message}")
}

/** Kind 1: [flow] with [action] on its failure (Flow.catch). */
fun TransformedFlow(flow: Flow<Candle>, action: suspend FlowCollector<Candle>.(Throwable) -> Unit, kind: Int): Flow<Candle> = flow.catch(action)

// Variants 1, 5, 6 and 7, the exchanges' candle streams, on the clients' sockets.

val WebSocketConnection.frames get() = messages

fun BinanceClient.Companion.intervalName(interval: Timeframe): String = intervalString(interval)

/** Kind 0: sends SUBSCRIBE for the streams no one held before, once the collector listens. */
fun KlineSubscribeAction(client: BinanceClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.sendSubscribe(pending as List<String>)
}

fun GateExchangeClient.Companion.intervalKey(interval: Timeframe): String = intervalCode(interval)

/** Kind 0: schedules the subscription of the channels no one held before, once the collector listens. */
fun CandleSubscribeAction(client: GateExchangeClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.subscriptions.schedule(pending as List<String>, true)
}

fun KrakenClient.Companion.pairName(market: Market): String = wsSymbol(market)

val KrakenClient.Companion.intervalCodes: Map<Timeframe, Int> get() = intervals

/** Kind 1: subscribes the keys no one held before on the candle socket, once the collector listens. */
fun OhlcSubscribeAction(client: KrakenClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit =
    StreamSubscriber(client, pending as List<String>, completion, 0)

/**
 * Reads the "ohlc" frames of [symbol] in [interval] (minutes) and sends each bar to [output]; when a
 * later bar begins, the one in [lastFrame] is sent once more as closed.
 */
class OhlcFrameCollector(
    private val client: KrakenClient,
    private val symbol: String,
    private val interval: Int,
    private val lastFrame: ValueRef,
    private val output: Any?,
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val producer = output as FeedScope
        val root = runCatching { client.json.parseToJsonElement(value) }.getOrNull() as? JsonObject ?: return
        if ((root["channel"] as? JsonPrimitive)?.contentOrNull != "ohlc") return
        for (row in (root["data"] as? JsonArray).orEmpty()) {
            val bar = row as? JsonObject ?: continue
            if ((bar["symbol"] as? JsonPrimitive)?.contentOrNull != symbol || (bar["interval"] as? JsonPrimitive)?.intOrNull != interval) continue
            val begin = (bar["interval_begin"] as? JsonPrimitive)?.contentOrNull
                ?.let { runCatching { Instant.parse(it).toEpochMilli() }.getOrNull() } ?: continue
            val candle = Candle(
                begin, bar.number("open") ?: continue, bar.number("high") ?: continue, bar.number("low") ?: continue,
                bar.number("close") ?: continue, bar.number("volume") ?: continue, false,
            )
            val previous = lastFrame.value as Candle?
            if (previous != null && previous.openTime < candle.openTime) producer.send(previous.withClosedFlag(true))
            lastFrame.value = candle
            producer.send(candle)
        }
    }

    private fun JsonObject.number(key: String): Double? = (this[key] as? JsonPrimitive)?.doubleOrNull
}

fun KuCoinClient.Companion.intervalKey(interval: Timeframe): String = candleType(interval)

/** Kind 0: schedules the subscription of the topics no one held before, once the collector listens. */
fun CandleChannelSubscribeAction(client: KuCoinClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.subscriptions.schedule(pending as List<String>, true)
}

// Variant 0: releasing entries of a reference-counted registry.

/** A mutex as the compiled body locks it (with its own continuation). */
class LockHandle {
    private val mutex = Mutex()

    fun lock(continuation: Continuation<*>): Any? =
        (suspend { mutex.lock() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    fun unlock(owner: Any?) = mutex.unlock(owner)
}

/** Entries shared by key, each counted by its users; an entry whose last user left is completed. */
class RefCountRegistry {
    @JvmField val mutex = LockHandle()
    @JvmField val entries = HashMap<Any?, RegistryEntry>()
}

class RegistryEntry(@JvmField val keys: List<Any?>) {
    @JvmField var refCount = 0
    @JvmField val signal = CompletableDeferred<Any?>()
}

// Variants 10, 15 and 18: their owners, with the members the bodies call.

/** Refreshes a market of an exchange into [target] (variant 10, every 15 minutes). */
fun interface MarketRefresher {
    fun refresh(target: RefreshTarget, adapter: ExchangeAdapter, market: Market)
}

/** What a market refresh updates. */
interface RefreshTarget

/** The options of a search query. */
interface QueryOptions

/** Answers a search query (variant 15). */
fun interface QueryService {
    suspend fun query(query: String, options: QueryOptions): Any?
}

fun QueryService.query(query: String, options: QueryOptions, continuation: Continuation<*>): Any? =
    (suspend { query(query, options) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** What a widget search load gives. */
interface WidgetResult

/** Loads the widget search's result for a query text (variant 18). */
fun interface WidgetLoader {
    suspend fun load(text: String, options: QueryOptions): WidgetResult?
}

fun WidgetLoader.load(text: String, options: QueryOptions, continuation: Continuation<*>): Any? =
    (suspend { load(text, options) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** The box the chart's bar collector keeps its times in (Ref.LongRef). */
var Ref.LongRef.value: Long
    get() = element
    set(value) {
        element = value
    }
