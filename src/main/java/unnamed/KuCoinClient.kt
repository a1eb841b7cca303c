@file:Suppress("UNCHECKED_CAST")

package unnamed

import com.rallato.tabgreater.core.exchange.kucoin.BulletDto
import com.rallato.tabgreater.core.exchange.kucoin.InstanceServerDto
import com.rallato.tabgreater.core.exchange.kucoin.StatsDto
import com.rallato.tabgreater.core.exchange.kucoin.SnapshotFrameDto
import com.rallato.tabgreater.core.exchange.kucoin.SymbolDto
import com.rallato.tabgreater.core.exchange.kucoin.TickerFrameDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.core.model.Ticker
import java.net.URLEncoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.contextual
import okhttp3.OkHttpClient

/**
 * KuCoin spot client: symbols, 24-hour stats and candles over REST; the live streams
 * (trade.snapshot, trade.ticker, candles) on one socket whose address comes with the public bullet
 * token, subscribed per topic.
 */
class KuCoinClient(
    val httpClient: OkHttpClient,
    val scope: CoroutineScope,
    val logger: (String) -> Unit,
) : ExchangeAdapter {
    @JvmField val exchangeId = ExchangeId.KUCOIN
    override val id: ExchangeId get() = exchangeId
    val baseUrl = "https://api.kucoin.com"
    /** The frame DTOs are contextual, so the stream collector's typed reads find their serializers. */
    val json = Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        serializersModule = SerializersModule {
            contextual(SnapshotFrameDto::class, SnapshotFrameDto.`$serializer`.INSTANCE as KSerializer<SnapshotFrameDto>)
            contextual(TickerFrameDto::class, TickerFrameDto.`$serializer`.INSTANCE as KSerializer<TickerFrameDto>)
        }
    }
    private val limiter = TokenBucket(10.0, 10.0)
    private val lock = Any()
    private var socket: WebSocketConnection? = null
    private var pingJob: Job? = null
    @Volatile private var pingIntervalMs = 18_000L
    private val requestIds = AtomicInteger()
    val subscriptions = SubscriptionRegistry(scope) { subscribed, unsubscribed ->
        val connection = synchronized(lock) { socket }
        if (connection != null) {
            send(connection, unsubscribed, "unsubscribe")
            send(connection, subscribed, "subscribe")
        }
    }
    /** The 24-hour values of each symbol's last trade.snapshot, for the ticker frames that carry only prices. */
    val statsBySymbol = ConcurrentHashMap<String, MarketStats>()
    /** KuCoin's failed responses as exceptions (ExchangeErrorLambda case 9). */
    private val errors = ExchangeErrorLambda(2, this, KuCoinClient::class.java, "kucoinError",
        "kucoinError(Lunnamed/ResponseData;Ljava/lang/String;)Ljava/lang/Exception;", 0, 9)

    /** The "data" member of KuCoin's answer envelope. */
    private suspend fun data(path: String, params: List<Pair<String, String>>): JsonElement = parseJson(get(path, params))

    /** The body of a GET on [path]. */
    suspend fun get(path: String, params: List<Pair<String, String>>): String {
        limiter.acquire(1)
        return ExchangeHttp.get(httpClient, exchangeId, baseUrl, path, params, errors)
    }

    /** The "data" of an answer [body]; a code other than 200000 fails. */
    fun parseJson(body: String): JsonElement {
        val root = json.parseToJsonElement(body).jsonObject
        val code = root.text("code")
        if (code != null && code != "200000") throw ExchangeRequestException(exchangeId, 200, "KuCoin request failed (code $code): ${root.text("msg")}")
        return root["data"] ?: throw ExchangeRequestException(exchangeId, 200, "KuCoin answer without data")
    }

    /**
     * A candles row [time s, open, close, high, low, volume, turnover] of [interval]; closed once
     * its period has ended by [now]. Short or unparsable rows give null.
     */
    fun parseCandle(row: List<String>, interval: Timeframe, now: Long, mask: Int): Candle? {
        if (row.size < 6) return null
        val time = (row[0].toLongOrNull() ?: return null) * 1000L
        val span = if (interval == Timeframe.MN1) 2_678_400L else interval.seconds
        return Candle(
            time, row[1].toDoubleOrNull() ?: return null, row[3].toDoubleOrNull() ?: return null,
            row[4].toDoubleOrNull() ?: return null, row[2].toDoubleOrNull() ?: return null,
            row[5].toDoubleOrNull() ?: return null, time + span * 1000L <= now,
        )
    }

    override suspend fun fetchMarkets(): List<Market> =
        data("/api/v2/symbols", emptyList()).jsonArray.mapNotNull { element ->
            val dto = json.decodeFromJsonElement(SymbolDto.`$serializer`.INSTANCE, element) as SymbolDto
            val base = dto.baseCurrency ?: return@mapNotNull null
            val quote = dto.quoteCurrency ?: return@mapNotNull null
            if (!dto.enableTrading || !MarketMath.ASSET.matches(base) || !MarketMath.ASSET.matches(quote)) return@mapNotNull null
            val tick = dto.priceIncrement
            Market(`MarketKey$Companion`.create(exchangeId, base, quote), dto.symbol, tick?.let { MarketMath.decimalsOf(it) } ?: 8, tick?.toDoubleOrNull())
        }

    override suspend fun fetchTickers(markets: List<Market>): List<Ticker> = markets.mapNotNull { market ->
        val dto = json.decodeFromJsonElement(StatsDto.`$serializer`.INSTANCE, data("/api/v1/market/stats", listOf("symbol" to market.nativeSymbol))) as StatsDto
        val last = dto.last?.toDoubleOrNull() ?: return@mapNotNull null
        val change = dto.changePrice?.toDoubleOrNull()
        val open = change?.let { last - it }
        Ticker(
            market.key, last, open, dto.high?.toDoubleOrNull(), dto.low?.toDoubleOrNull(),
            dto.vol?.toDoubleOrNull(), dto.volValue?.toDoubleOrNull(),
            dto.changeRate?.toDoubleOrNull()?.times(100.0) ?: MarketMath.changePct(last, open),
            dto.buy?.toDoubleOrNull(), dto.sell?.toDoubleOrNull(),
            if (dto.time > 0) dto.time else System.currentTimeMillis(),
        )
    }

    override suspend fun fetchTickersBatched(markets: List<Market>): List<Ticker> = fetchTickers(markets)

    /** Through the candle read (CandleFetcher2): up to 1500 bars before [endTime], oldest first. */
    override suspend fun fetchCandles(market: Market, interval: Timeframe, endTime: Long?, limit: Int): List<Candle> =
        loadCandles(market, limit, interval, endTime)

    /**
     * trade.snapshot (every two seconds: price and 24-hour stats) and trade.ticker (each trade:
     * price, best bid and ask) of [markets] (a3 kind 13, BackgroundTask.kt); ticker frames take
     * the other values from the last snapshot of the symbol (the stream collector, KrakenTickerFlow
     * case 9).
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeTickers(markets: List<Market>): Flow<Ticker> =
        channelFlow(a3(markets, this, null, 13) as suspend ProducerScope<Ticker>.() -> Unit)

    /**
     * Candle updates of [market] in [interval] ("/market/candles:BTC-USDT_1hour"). An added candle
     * with a later open time closes the one before, which is sent once more as closed (SuspendTask
     * variant 7, its frames through MarketFeedCoordinator kind 1).
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeCandles(market: Market, interval: Timeframe): Flow<Candle> =
        channelFlow(SuspendTask(market, this, interval, null, 7) as suspend ProducerScope<Candle>.() -> Unit)

    /** A "message" frame: its subject, its topic (the symbol after the colon) and its data. */
    class Frame(val subject: String, val topic: String, val data: JsonElement) {
        val symbol: String get() = topic.substringAfter(':')
    }

    fun parseFrame(text: String): Frame? {
        val root = runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return null
        if (root.text("type") != "message") return null
        val topic = root.text("topic") ?: return null
        return Frame(root.text("subject").orEmpty(), topic, root["data"] ?: return null)
    }

    /** The socket address: the public bullet token on the first instance server ("?token=...&connectId=..."). */
    private suspend fun endpoint(): String {
        @Suppress("UNCHECKED_CAST")
        val serializer = BulletDto.`$serializer`.INSTANCE as KSerializer<BulletDto>
        val root = json.parseToJsonElement(ExchangeHttp.post(httpClient, exchangeId, baseUrl, "/api/v1/bullet-public", errors)).jsonObject
        val bullet = json.decodeFromJsonElement(serializer, root["data"] ?: throw ExchangeRequestException(exchangeId, 200, "KuCoin bullet without data"))
        @Suppress("UNCHECKED_CAST")
        val server = (bullet.instanceServers as List<InstanceServerDto>?)?.firstOrNull()
        val address = server?.endpoint ?: throw ExchangeRequestException(exchangeId, 200, "KuCoin bullet without an instance server")
        server.pingInterval?.let { pingIntervalMs = it }
        val token = URLEncoder.encode(bullet.token.orEmpty(), "UTF-8")
        return address + (if ('?' in address) "&" else "?") + "token=" + token + "&connectId=" + requestIds.incrementAndGet()
    }

    /** Counts users of [topics]; opens the socket (with its ping job) on first use. Returns it with the topics no one held before. */
    fun acquire(topics: List<String>): Pair<WebSocketConnection, List<String>> {
        synchronized(lock) {
            val added = subscriptions.acquire(topics).newKeys
            var connection = socket
            if (connection == null) {
                connection = WebSocketConnection(httpClient, { endpoint() }, "kucoin", scope, 23L * 3600_000L, 0L, logger)
                // After every (re)connect all topics in use are subscribed again.
                connection.session = Session { c -> send(c, subscriptions.activeKeys(), "subscribe") }
                socket = connection
                connection.start()
                val pinged = connection
                pingJob = scope.launch {
                    while (isActive) {
                        delay(pingIntervalMs)
                        if (pinged.state.value == Connection.CONNECTED) pinged.outgoing.trySend("{\"id\":\"${requestIds.incrementAndGet()}\",\"type\":\"ping\"}")
                    }
                }
            }
            return connection to added
        }
    }

    /** Drops one user of each topic; unused topics are unsubscribed and the socket closes when none is left. */
    fun release(topics: List<String>) {
        var toClose: WebSocketConnection? = null
        val released: ReleaseResult
        synchronized(lock) {
            released = subscriptions.release(topics)
            if (released.noneLeft) {
                toClose = socket
                socket = null
                pingJob?.cancel()
                pingJob = null
                subscriptions.clear()
            }
        }
        if (toClose != null) toClose?.close() else subscriptions.schedule(released.unusedKeys, false)
    }

    /** One subscribe or unsubscribe command per topic kind, up to 100 symbols each. */
    private fun send(connection: WebSocketConnection, topics: List<String>, type: String) {
        for ((prefix, group) in topics.groupBy { it.substringBefore(':') }) {
            for (symbols in group.map { it.substringAfter(':') }.chunked(100)) {
                val topic = prefix + ":" + symbols.joinToString(",")
                connection.outgoing.trySend("{\"id\":\"${requestIds.incrementAndGet()}\",\"type\":\"$type\",\"topic\":\"$topic\",\"response\":true}")
            }
        }
    }

    companion object {

        /** Change in percent: KuCoin's change rate (a fraction) when sent, else from the open. */
        @JvmStatic
        fun changePercent(price: Double, open: Double?, changeRate: Double?): Double? =
            changeRate?.times(100.0) ?: MarketMath.changePct(price, open)

        /** KuCoin candle type of [interval]. */
        @JvmStatic
        fun candleType(interval: Timeframe): String = when (interval) {
            Timeframe.M1 -> "1min"
            Timeframe.M5 -> "5min"
            Timeframe.M15 -> "15min"
            Timeframe.M30 -> "30min"
            Timeframe.H1 -> "1hour"
            Timeframe.H4 -> "4hour"
            Timeframe.D1 -> "1day"
            Timeframe.W1 -> "1week"
            Timeframe.MN1 -> "1month"
        }
    }
}
