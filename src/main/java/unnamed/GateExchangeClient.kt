/*
 * Implements the exchange adapter with REST fetches and one shared streaming socket. Each fetch
 * runs a block object on `Dispatchers.IO`, and each observe call wraps a block in `channelFlow`.
 * The socket's lifetime follows the subscription registry under `lock`. `acquireSocket` creates
 * and connects the socket when the first keys arrive, and `releaseKeys` tears it down once the
 * registry reports no keys left. The registry calls back into this client's `flushCommands`.
 * Companion helpers build subscribe messages, map intervals to codes and read JSON fields.
 */
package unnamed

import com.rallato.tabgreater.core.exchange.gate.CurrencyDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.OkHttpClient as r62
import unnamed.AppLogger
import unnamed.AppLogger as Logger
import unnamed.ExchangeAdapter as ExchangeClient
import unnamed.ExchangeErrorLambda as MemberReference
import unnamed.Timeframe as CandleInterval
import unnamed.TokenBucket as RateLimiter
import unnamed.WebSocketConnection as SocketConnection

/**
 * Gate.io spot client: REST requests plus one shared WebSocket v4 connection for all subscribed keys.
 */
class GateExchangeClient(
    val httpClient: r62,
    val scope: CoroutineScope,
    logger: AppLogger,
) : ExchangeClient {
    /**
     * `socket` and `socketJob` are only replaced inside `synchronized(lock)`; a null `socket`
     * means no connection is open.
     */
    @JvmField var socket: SocketConnection? = null
    var socketJob: Job? = null
    val restBaseUrl = "https://api.gateio.ws"
    val webSocketUrl = "wss://api.gateio.ws/ws/v4/"
    val logger: Logger = logger
    val rateLimiter: RateLimiter = RequestLimiter(7)
    override val id: ExchangeId = ExchangeId.GATE
    @JvmField val exchangeId = id

    init {
        CandleInterval.entries.toList()
    }

    /**
     * `ignoreUnknownKeys` lets response fields without a matching DTO property pass decoding
     * instead of failing it.
     */
    @JvmField val jsonParser = Json { ignoreUnknownKeys = true }

    val connections = ConcurrentHashMap<Any, Any>()
    @JvmField val lock = Any()
    /**
     * The registry gets a reference bound to this client's `flushCommands`, which takes two lists,
     * so it can call back with command lists.
     */
    val subscriptions = SubscriptionRegistry(
        scope,
        MemberReference(2, this, GateExchangeClient::class.java, "flushCommands", "flushCommands(Ljava/util/List;Ljava/util/List;)V", 0, 3),
    )

    override suspend fun fetchTickers(markets: List<Market>): List<Ticker> =
        withContext(Dispatchers.IO, FetchTickersBlock(markets, this, null))

    override fun observeTickers(markets: List<Market>): Flow<Ticker> =
        channelFlow(TickerFlowBlock(markets, this, null, 9))

    override fun observeCandles(market: Market, interval: CandleInterval): Flow<Candle> =
        channelFlow(CandleFlowBlock(this, interval, market, null, 5))

    override suspend fun fetchMarkets(): List<Market> = withContext(Dispatchers.IO, MarketsBlock(4, null, this))

    override suspend fun fetchCandles(market: Market, interval: CandleInterval, sinceEpochMillis: Long?, limit: Int): List<Candle> =
        withContext(Dispatchers.IO, CandlesBlock(market, this, interval, limit, sinceEpochMillis, null, 1))

    override suspend fun fetchTickersBatched(markets: List<Market>): List<Ticker> {
        // With 25 or fewer markets, each market becomes its own one-element group; for example,
        // [a, b, c] becomes [[a], [b], [c]] for `fetchTickers`. With 26 or more,
        // `BatchTickersBlock` is used instead.
        if (markets.size <= 25) return collectGroups(markets.map { listOf(it) }, ::fetchTickers)
        return collectAll(markets, BatchTickersBlock(this, markets, null, 8))
    }

    /** Currency name to its chains, or null when both attempts fail. */
    suspend fun fetchCurrencyChains(): Map<String, List<*>>? {
        val chainsExchange = id
        val sink = logger
        // Two attempts run; attempt index 0 is logged as "attempt 1". A currency with null
        // `chains` maps to an empty list, and with duplicate currency names `associate` keeps the
        // last one.
        repeat(2) { attempt ->
            try {
                val raw = withContext(Dispatchers.IO, ClientTask(this, "/api/v4/spot/currencies", emptyList(), null, 26)) as String
                val parsed = jsonParser.decodeFromString<List<CurrencyDto>>(raw).associate { it.currency to (it.chains ?: emptyList()) }
                return parsed
            } catch (ce: CancellationException) {
                throw ce
            } catch (ex: Exception) {
                sink.log("${chainsExchange.displayName}: currencies attempt ${attempt + 1} failed: ${ex.message}")
            }
        }
        sink.log("${chainsExchange.displayName}: stock tokens are classified by name")
        return null
    }

    /** Registers [resubscribeChannels] and opens the socket on first use; returns it with the newly added keys. */
    fun acquireSocket(resubscribeChannels: List<String>): Pair<SocketConnection, List<String>> {
        // The whole check-and-create runs under `lock`, so two concurrent callers cannot both see
        // a null `socket` and open two connections.
        synchronized(lock) {
            val acquired = subscriptions.acquire(resubscribeChannels)
            var socketToOpen = socket
            if (socketToOpen == null) {
                socketToOpen = SocketConnection(httpClient, webSocketUrl, id.displayName, scope, 0L, 100L, logger)
                // The handler is attached before `connect()`, so no incoming message arrives
                // before a handler exists.
                socketToOpen.onMessage = SocketCallback(24, this, socketToOpen)
                socket = socketToOpen
                socketToOpen.connect()
                // This job is the one `releaseKeys` cancels when the last key goes away.
                socketJob = scope.launch(block = ClientTask(this, socketToOpen, null, 27))
            }
            // Later calls return the existing socket; only the keys the registry reports as new
            // are given back for subscribing.
            return Pair(socketToOpen, acquired.newKeys)
        }
    }

    /** Releases [keys]; closes the socket once no key is left, otherwise schedules the unused keys. */
    fun releaseKeys(keys: List<String>) {
        val released: ReleaseResult
        var socketToClose: SocketConnection? = null
        // Only the registry update and the field reset happen under the lock; `close()` runs after
        // the lock is released.
        synchronized(lock) {
            released = subscriptions.release(keys)
            if (released.noneLeft) {
                socketToClose = socket
                socket = null
                socketJob?.cancel()
                socketJob = null
                // The registry is cleared together with the socket, so the next acquire starts
                // from an empty state.
                subscriptions.clear()
            }
        }
        val sink = logger
        val name = id.displayName
        val keysToUnsubscribe = keys.size
        // This count is read outside the lock, so the log can include changes made by other
        // threads.
        val size = subscriptions.activeKeys().size
        val closeSocket = socketToClose != null
        sink.log("$name: release $keysToUnsubscribe key(s), $size left, closeSocket=$closeSocket")
        val socket = socketToClose
        // Closing returns early, so no unused keys are scheduled for a socket that no longer
        // exists.
        if (socket != null) {
            socket.close()
            return
        }
        if (released.unusedKeys.isNotEmpty()) subscriptions.schedule(released.unusedKeys, false)
    }

    /** Returns the message and its result for an "update" on [channel]; logs rejected requests. */
    fun parseChannelMessage(message: String, channel: String): Pair<JsonObject, JsonObject>? {
        // Malformed JSON or a non-object root gives null.
        val root = runCatching { jsonParser.parseToJsonElement(message) }.getOrNull() as? JsonObject
        if (root != null && stringField(root, "channel") == channel) {
            // A non-update event with an `error` object is logged; one without an `error` object
            // returns null silently.
            if (stringField(root, "event") != "update") {
                val rejection = root["error"] as? JsonObject
                if (rejection != null) logger.log("${id.displayName}: $channel ${stringField(root, "event")} rejected: $rejection")
            } else {
                // An update whose `result` is missing or not an object also gives null.
                val payload = root["result"] as? JsonObject
                if (payload != null) return Pair(root, payload)
            }
        }
        return null
    }

    companion object {
        @JvmField
        val ALPHANUMERIC_PATTERN = Regex("[A-Za-z0-9]+")

        @JvmStatic
        fun buildMessage(channel: String, event: String, payload: List<String>): String =
            buildJsonObject {
                // The timestamp is sent in whole seconds, truncated; for example, 12_345 ms
                // becomes 12.
                put("time", System.currentTimeMillis() / 1000L)
                put("channel", channel)
                put("event", event)
                putJsonArray("payload") { payload.forEach { add(it) } }
            }.toString()

        /**
         * Returns null for an index out of range or a non-primitive element; a JSON null element
         * yields the text "null".
         */
        @JvmStatic
        fun stringAt(array: JsonArray, index: Int): String? = (array.getOrNull(index) as? JsonPrimitive)?.content

        /** Content of [key] when it is a primitive. */
        @JvmStatic
        fun primitiveContent(obj: JsonObject, key: String): String? = (obj[key] as? JsonPrimitive)?.content

        /** Gate candlestick interval code for [interval]. */
        @JvmStatic
        fun intervalCode(interval: CandleInterval): String = when (interval.ordinal) {
            0 -> "1m"
            1 -> "5m"
            2 -> "15m"
            3 -> "30m"
            4 -> "1h"
            5 -> "4h"
            6 -> "1d"
            7 -> "7d"
            8 -> "30d"
            else -> throw NoWhenBranchMatchedException()
        }

        /** Sends ticker keys in batches of 50 and one candlestick command per candle key. */
        @JvmStatic
        fun sendCommands(connection: SocketConnection, keys: List<String>, event: String) {
            // Ticker keys lose their prefix and are grouped 50 per message; for example, 120
            // ticker keys send three messages holding 50, 50 and 20 keys.
            val tickerBatches = keys.filter { it.startsWith("tickers:") }
                .map { it.removePrefix("tickers:") }
                .chunked(50)
            for (batch in tickerBatches) {
                connection.outbox.send(buildMessage("spot.tickers", event, batch))
            }
            for (key in keys.filter { it.startsWith("candles:") }) {
                val candle = key.removePrefix("candles:")
                // Splits at the first underscore; for example, "candles:5m_BTC_USDT" gives ["5m",
                // "BTC_USDT"]. Without an underscore, both parts are the whole string. Keys with
                // neither prefix are ignored.
                val payload = listOf(candle.substringBefore('_'), candle.substringAfter('_'))
                connection.outbox.send(buildMessage("spot.candlesticks", event, payload))
            }
        }

        /** Content of [key] only when it is a JSON string. */
        @JvmStatic
        fun stringField(obj: JsonObject, key: String): String? =
            (obj[key] as? JsonPrimitive)?.takeIf { it.isString }?.content
    }
}
