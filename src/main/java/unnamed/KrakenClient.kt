package unnamed

import com.rallato.tabgreater.core.exchange.kraken.AssetPairDto
import com.rallato.tabgreater.core.exchange.kraken.KrakenTickerDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.core.model.Ticker
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import kotlinx.serialization.json.add
import okhttp3.OkHttpClient

/**
 * Kraken spot client: AssetPairs, Ticker and OHLC over REST, the WebSocket v2 "ticker" channel for
 * live tickers. Markets are keyed by the common asset names (XBT is BTC, XDG is DOGE) and keep
 * Kraken's altname ("XBTUSD") as their native symbol.
 */
class KrakenClient(
    val httpClient: OkHttpClient,
    val scope: CoroutineScope,
    val logger: (String) -> Unit,
) : ExchangeAdapter {
    @JvmField val exchangeId = ExchangeId.KRAKEN
    override val id: ExchangeId get() = exchangeId
    val baseUrl = "https://api.kraken.com"
    val webSocketUrl = "wss://ws.kraken.com/v2"
    val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }

    /** Kraken's public limit is about one call per second with a small burst. */
    private val limiter = TokenBucket(3.0, 1.0)
    /** Result name ("XXBTZUSD") by altname, learned from AssetPairs. */
    private val resultNames = ConcurrentHashMap<String, String>()
    /** Kraken's failed responses as exceptions (ExchangeErrorLambda case 8). */
    private val httpErrors = ExchangeErrorLambda(2, this, KrakenClient::class.java, "krakenError",
        "krakenError(Lunnamed/ResponseData;Ljava/lang/String;)Ljava/lang/Exception;", 0, 8)

    /** Timeframes Kraken serves as OHLC intervals (minutes). */
    val supportedIntervals: Set<Timeframe> get() = intervals.keys

    private suspend fun result(path: String, params: List<Pair<String, String>>): JsonObject {
        limiter.acquire(1)
        val root = json.parseToJsonElement(ExchangeHttp.get(httpClient, exchangeId, baseUrl, path, params, httpErrors)).jsonObject
        val errors = root["error"] as? JsonArray
        if (errors != null && errors.isNotEmpty()) throw ExchangeRequestException(exchangeId, 200, "Kraken request failed: $errors")
        return root["result"]?.jsonObject ?: JsonObject(emptyMap())
    }

    override suspend fun fetchMarkets(): List<Market> =
        result("/0/public/AssetPairs", emptyList()).mapNotNull { (name, element) ->
            val dto = json.decodeFromJsonElement(AssetPairDto.`$serializer`.INSTANCE, element) as AssetPairDto
            val wsname = dto.wsname ?: return@mapNotNull null
            if (dto.status != null && dto.status != "online") return@mapNotNull null
            val base = commonAsset(wsname.substringBefore('/'))
            val quote = commonAsset(wsname.substringAfter('/'))
            if (!MarketMath.ASSET.matches(base) || !MarketMath.ASSET.matches(quote)) return@mapNotNull null
            val altname = dto.altname ?: return@mapNotNull null
            resultNames[altname] = name
            Market(`MarketKey$Companion`.create(exchangeId, base, quote), altname, dto.pairDecimals, dto.tickSize?.toDoubleOrNull())
        }

    override suspend fun fetchTickers(markets: List<Market>): List<Ticker> {
        if (markets.isEmpty()) return emptyList()
        val byResult = HashMap<String, Market>()
        for (market in markets) byResult[resultNames[market.nativeSymbol] ?: market.nativeSymbol] = market
        val result = result("/0/public/Ticker", listOf("pair" to markets.joinToString(",") { it.nativeSymbol }))
        val now = System.currentTimeMillis()
        return result.mapNotNull { (name, element) ->
            // A single pair is matched whatever name Kraken answers it under.
            val market = byResult[name] ?: markets.singleOrNull() ?: return@mapNotNull null
            val dto = json.decodeFromJsonElement(KrakenTickerDto.`$serializer`.INSTANCE, element) as KrakenTickerDto
            val last = dto.lastTrade.at(0) ?: return@mapNotNull null
            val open = dto.open24h?.toDoubleOrNull()
            val volume = dto.volume24h.at(1)
            val vwap = dto.vwap24h.at(1)
            Ticker(
                market.key, last, open, dto.high24h.at(1), dto.low24h.at(1), volume,
                if (volume != null && vwap != null) vwap * volume else null,
                MarketMath.changePct(last, open), dto.bid.at(0), dto.ask.at(0), now,
            )
        }
    }

    override suspend fun fetchTickersBatched(markets: List<Market>): List<Ticker> =
        markets.chunked(50).flatMap { fetchTickers(it) }

    /** A timeframe Kraken has no OHLC interval for is built by the candle read (CandleFetcher2) from a finer one. */
    override suspend fun fetchCandles(market: Market, interval: Timeframe, endTime: Long?, limit: Int): List<Candle> {
        val minutes = intervals[interval] ?: return loadCandles(market, limit, interval, endTime)
        val result = result("/0/public/OHLC", listOf("pair" to market.nativeSymbol, "interval" to minutes.toString()))
        val rows = result.entries.firstOrNull { it.key != "last" }?.value as? JsonArray ?: return emptyList()
        val now = System.currentTimeMillis()
        val length = minutes * 60_000L
        val candles = rows.mapNotNull { row ->
            val arr = row.jsonArray
            if (arr.size < 7) return@mapNotNull null
            val time = arr[0].jsonPrimitive.long * 1000L
            Candle(
                time, arr[1].num() ?: return@mapNotNull null, arr[2].num() ?: return@mapNotNull null,
                arr[3].num() ?: return@mapNotNull null, arr[4].num() ?: return@mapNotNull null,
                arr[6].num() ?: return@mapNotNull null, time + length <= now,
            )
        }.filter { endTime == null || it.openTime < endTime }
        return MarketMath.tidy(candles, limit.coerceIn(1, 720))
    }

    /** The v2 "ticker" channel for [markets] ("ticker:BTC/USD" keys) on the shared socket (a3 kind 12, BackgroundTask.kt). */
    @Suppress("UNCHECKED_CAST")
    override fun observeTickers(markets: List<Market>): Flow<Ticker> =
        channelFlow(a3(markets, this, null, 12) as suspend ProducerScope<Ticker>.() -> Unit)

    /**
     * Live bars of [market] in [interval] from the v2 "ohlc" channel on the shared candle socket,
     * the current period seeded with REST bars and built from a finer interval where Kraken has
     * none (CandleCacheLoader).
     */
    override fun observeCandles(market: Market, interval: Timeframe): Flow<Candle> = channelFlow {
        CandleCacheLoader(interval, this@KrakenClient, market).load(this)
    }

    private val candleLock = Any()
    private var candleSocket: WebSocketConnection? = null

    /** The "ohlc:<interval>:<symbol>" and "ticker:<symbol>" keys in use on the shared socket; changes are sent as one command per channel and interval. */
    val candleKeys = SubscriptionRegistry(scope) { subscribed, unsubscribed ->
        val connection = synchronized(candleLock) { candleSocket }
        if (connection != null) {
            sendOhlc(connection, unsubscribed, "unsubscribe")
            sendOhlc(connection, subscribed, "subscribe")
        }
    }

    /** Counts users of [keys]; opens the candle socket on first use. Returns it with the keys no one held before. */
    fun openStreams(keys: List<String>): Pair<WebSocketConnection, List<String>> {
        synchronized(candleLock) {
            val added = candleKeys.acquire(keys).newKeys
            var connection = candleSocket
            if (connection == null) {
                connection = WebSocketConnection(httpClient, webSocketUrl, "kraken", scope, 0L, 0L, logger)
                // After every (re)connect all keys in use are subscribed again.
                connection.session = Session { c -> sendOhlc(c, candleKeys.activeKeys(), "subscribe") }
                candleSocket = connection
                connection.start()
            }
            return connection to added
        }
    }

    /** Drops one user of each key; unused keys are unsubscribed and the socket closes when none is left. */
    fun closeStreams(keys: List<String>) {
        var toClose: WebSocketConnection? = null
        val released: ReleaseResult
        synchronized(candleLock) {
            released = candleKeys.release(keys)
            if (released.noneLeft) {
                toClose = candleSocket
                candleSocket = null
                candleKeys.clear()
            }
        }
        if (toClose != null) toClose?.close() else candleKeys.schedule(released.unusedKeys, false)
    }

    private fun sendOhlc(connection: WebSocketConnection, keys: List<String>, method: String) {
        // "ticker:<symbol>" keys go in one ticker command, "ohlc:<interval>:<symbol>" keys in one per interval.
        val tickers = keys.filter { it.startsWith("ticker:") }
        if (tickers.isNotEmpty()) {
            connection.outgoing.trySend(buildJsonObject {
                put("method", method)
                putJsonObject("params") {
                    put("channel", "ticker")
                    putJsonArray("symbol") { tickers.forEach { add(it.substringAfter(':')) } }
                }
            }.toString())
        }
        for ((interval, group) in keys.filterNot { it.startsWith("ticker:") }.groupBy { it.split(':')[1] }) {
            connection.outgoing.trySend(buildJsonObject {
                put("method", method)
                putJsonObject("params") {
                    put("channel", "ohlc")
                    putJsonArray("symbol") { group.forEach { add(it.substringAfter(':').substringAfter(':')) } }
                    put("interval", interval.toInt())
                }
            }.toString())
        }
    }

    private fun List<*>?.at(index: Int): Double? = (this?.getOrNull(index) as? String)?.toDoubleOrNull()

    private fun kotlinx.serialization.json.JsonElement?.num(): Double? =
        (this as? JsonPrimitive)?.let { it.doubleOrNull ?: it.content.toDoubleOrNull() }

    companion object {
        /** OHLC interval in minutes by timeframe; Kraken has no monthly bars. */
        @JvmField
        val intervals: Map<Timeframe, Int> = linkedMapOf(
            Timeframe.M1 to 1, Timeframe.M5 to 5, Timeframe.M15 to 15, Timeframe.M30 to 30,
            Timeframe.H1 to 60, Timeframe.H4 to 240, Timeframe.D1 to 1440, Timeframe.W1 to 10080,
        )

        /** Kraken's own asset codes to the common ones. */
        @JvmStatic
        fun commonAsset(code: String): String = when (code) {
            "XBT" -> "BTC"
            "XDG" -> "DOGE"
            else -> code
        }

        /** The v2 stream symbol of [market], e.g. "BTC/USD" from "kraken:BTC/USD". */
        @JvmStatic
        fun wsSymbol(market: Market): String = market.key.substringAfter(':')
    }
}
