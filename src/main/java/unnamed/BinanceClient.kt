package unnamed

import com.rallato.tabgreater.core.exchange.binance.ExchangeInfoDto
import com.rallato.tabgreater.core.exchange.binance.FilterDto
import com.rallato.tabgreater.core.exchange.binance.KlineEvent
import com.rallato.tabgreater.core.exchange.binance.MiniTickerEvent
import com.rallato.tabgreater.core.exchange.binance.SymbolDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.core.model.Ticker
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.contentOrNull
import okhttp3.OkHttpClient

/**
 * Binance spot client: exchangeInfo, 24-hour tickers and klines over REST, and the combined
 * stream (miniTicker, bookTicker and kline streams) on one WebSocket, subscribed per stream name.
 */
class BinanceClient(
    val httpClient: OkHttpClient,
    val scope: CoroutineScope,
    val logger: (String) -> Unit,
) : ExchangeAdapter {
    @JvmField val exchangeId = ExchangeId.BINANCE
    override val id: ExchangeId get() = exchangeId
    val baseUrl = "https://api.binance.com"
    val streamUrl = "wss://stream.binance.com:9443/stream"
    val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    /** Request weight per second; Binance allows 6000 per minute, the app stays well below. */
    private val limiter = TokenBucket(40.0, 20.0)
    private val lock = Any()
    private var socket: WebSocketConnection? = null
    private val streams = LinkedHashMap<String, Int>()
    private val requestIds = AtomicInteger()

    private suspend fun get(path: String, params: List<Pair<String, String>>, weight: Int): String {
        limiter.acquire(weight)
        return ExchangeHttp.get(httpClient, exchangeId, baseUrl, path, params, ExchangeErrorLambda(2, this, BinanceClient::class.java, "binanceError",
            "binanceError(Lunnamed/ResponseData;Ljava/lang/String;)Ljava/lang/Exception;", 0, 0))
    }

    /** The body of a klines request (weight 2). */
    suspend fun fetchKlines(path: String, params: List<Pair<String, String>>): String = get(path, params, 2)

    /**
     * TRADING spot symbols with plain asset names. Price decimals come from the first PRICE_FILTER
     * tick (the symbol's quote precision without one); a base ending in "B" of a symbol in a stock
     * group becomes a stock market under the base without that "B".
     */
    override suspend fun fetchMarkets(): List<Market> {
        @Suppress("UNCHECKED_CAST")
        val serializer = ExchangeInfoDto.`$serializer`.INSTANCE as KSerializer<ExchangeInfoDto>
        val info = json.decodeFromString(serializer, get("/api/v3/exchangeInfo", emptyList(), 20))
        @Suppress("UNCHECKED_CAST")
        val symbols = (info.symbols ?: emptyList<SymbolDto>()) as List<SymbolDto>
        return symbols.filter { it.status == "TRADING" && it.isSpotTradingAllowed }
            .filter { MarketMath.ASSET.matches(it.baseAsset) && MarketMath.ASSET.matches(it.quoteAsset) }
            .map { dto ->
                @Suppress("UNCHECKED_CAST")
                val filters = (dto.filters ?: emptyList<FilterDto>()) as List<FilterDto>
                val tickSize = filters.firstOrNull { it.filterType == "PRICE_FILTER" }?.tickSize
                val decimals = if (tickSize != null) MarketMath.decimalsOf(tickSize) else dto.quotePrecision
                val market = Market(`MarketKey$Companion`.create(exchangeId, dto.baseAsset, dto.quoteAsset), dto.symbol, decimals, tickSize?.toDoubleOrNull())
                val base = dto.baseAsset
                MarketMath.withAlias(market, if (dto.inStockGroup && base.length > 1 && base.endsWith("B")) base.dropLast(1) else null)
            }
    }

    override suspend fun fetchTickers(markets: List<Market>): List<Ticker> {
        if (markets.isEmpty()) return emptyList()
        val bySymbol = markets.associateBy { it.nativeSymbol }
        val symbols = markets.joinToString(",", "[", "]") { "\"" + it.nativeSymbol + "\"" }
        val body = get("/api/v3/ticker/24hr", listOf("symbols" to symbols), 2 * markets.size.coerceAtMost(20) + 2)
        return json.parseToJsonElement(body).jsonArray.mapNotNull { element ->
            val dto = element.jsonObject
            val market = bySymbol[dto.text("symbol")] ?: return@mapNotNull null
            val last = dto.text("lastPrice")?.toDoubleOrNull() ?: return@mapNotNull null
            val open = dto.text("openPrice")?.toDoubleOrNull()
            Ticker(
                market.key, last, open,
                dto.text("highPrice")?.toDoubleOrNull(), dto.text("lowPrice")?.toDoubleOrNull(),
                dto.text("volume")?.toDoubleOrNull(), dto.text("quoteVolume")?.toDoubleOrNull(),
                dto.text("priceChangePercent")?.toDoubleOrNull() ?: MarketMath.changePct(last, open),
                dto.text("bidPrice")?.toDoubleOrNull(), dto.text("askPrice")?.toDoubleOrNull(),
                dto["closeTime"]?.jsonPrimitive?.contentOrNull?.toLongOrNull() ?: System.currentTimeMillis(),
            )
        }
    }

    /** Up to 100 symbols go in one request; larger lists are split. */
    override suspend fun fetchTickersBatched(markets: List<Market>): List<Ticker> =
        markets.chunked(100).flatMap { fetchTickers(it) }

    /** Through the candle read (CandleFetcherExchange): up to 1000 klines before [endTime]. */
    override suspend fun fetchCandles(market: Market, interval: Timeframe, endTime: Long?, limit: Int): List<Candle> =
        CandleFetcherExchange().fetchBinanceCandles(market, this, interval, limit, endTime)

    /**
     * miniTicker streams for the tickers (a3 kind 4, BackgroundTask.kt); bid and ask come from the
     * symbol's last bookTicker, at most one book update per symbol a second.
     */
    @Suppress("UNCHECKED_CAST")
    override fun observeTickers(markets: List<Market>): Flow<Ticker> =
        channelFlow(a3(markets, this, null, 4) as suspend ProducerScope<Ticker>.() -> Unit)

    /** The kline stream of [market] in [interval] (SuspendTask variant 1). */
    @Suppress("UNCHECKED_CAST")
    override fun observeCandles(market: Market, interval: Timeframe): Flow<Candle> =
        channelFlow(SuspendTask(this, market, interval, null, 1) as suspend ProducerScope<Candle>.() -> Unit)

    /** The stream name and data of a combined-stream frame, or null for anything else. */
    fun parseStream(text: String): Pair<String, JsonElement>? {
        val root = runCatching { json.parseToJsonElement(text) }.getOrNull() as? JsonObject ?: return null
        val stream = root.text("stream") ?: return null
        val data = root["data"] ?: return null
        return stream to data
    }

    /**
     * Counts users per stream name, opening the socket on first use. Returns it with the names no
     * one held before, for [sendSubscribe] (a new socket subscribes all names when it connects).
     */
    fun subscribe(names: Collection<String>): Pair<WebSocketConnection, List<String>> {
        synchronized(lock) {
            val added = names.filter { (streams[it] ?: 0) == 0 }
            for (name in names) streams[name] = (streams[name] ?: 0) + 1
            var connection = socket
            if (connection == null) {
                connection = WebSocketConnection(httpClient, streamUrl, "binance", scope, 23L * 3600_000L, 0L, logger)
                // After every (re)connect all active streams are subscribed again.
                connection.session = Session { c -> synchronized(lock) { streams.keys.toList() }.chunked(200).forEach { c.outgoing.trySend(command("SUBSCRIBE", it)) } }
                socket = connection
                connection.start()
                return connection to emptyList()
            }
            return connection to added
        }
    }

    /** Sends SUBSCRIBE for [names] on the open socket. */
    fun sendSubscribe(names: List<String>) {
        if (names.isNotEmpty()) synchronized(lock) { socket }?.outgoing?.trySend(command("SUBSCRIBE", names))
    }

    /** Drops one user of each name; unused names are unsubscribed and the socket closes when none is left. */
    fun unsubscribe(names: Collection<String>) {
        var toClose: WebSocketConnection? = null
        synchronized(lock) {
            val gone = names.filter { name ->
                val left = (streams[name] ?: 0) - 1
                if (left <= 0) streams.remove(name) else streams[name] = left
                left <= 0
            }
            if (streams.isEmpty()) {
                toClose = socket
                socket = null
            } else if (gone.isNotEmpty()) {
                socket?.outgoing?.trySend(command("UNSUBSCRIBE", gone))
            }
        }
        toClose?.close()
    }

    private fun command(method: String, names: List<String>): String =
        JsonObject(mapOf(
            "method" to kotlinx.serialization.json.JsonPrimitive(method),
            "params" to kotlinx.serialization.json.JsonArray(names.map { kotlinx.serialization.json.JsonPrimitive(it) }),
            "id" to kotlinx.serialization.json.JsonPrimitive(requestIds.incrementAndGet()),
        )).toString()

    companion object {
        /** The asset names the market list keeps (the base and quote of a symbol). */
        @JvmField
        val assetRegex = MarketMath.ASSET

        /** Binance kline interval of [interval]. */
        @JvmStatic
        fun intervalString(interval: Timeframe): String = when (interval) {
            Timeframe.M1 -> "1m"
            Timeframe.M5 -> "5m"
            Timeframe.M15 -> "15m"
            Timeframe.M30 -> "30m"
            Timeframe.H1 -> "1h"
            Timeframe.H4 -> "4h"
            Timeframe.D1 -> "1d"
            Timeframe.W1 -> "1w"
            Timeframe.MN1 -> "1M"
        }
    }
}

/** String content of [key] when it is a JSON primitive. */
internal fun JsonObject.text(key: String): String? = (this[key] as? kotlinx.serialization.json.JsonPrimitive)?.contentOrNull
