package unnamed

import com.rallato.tabgreater.core.exchange.kucoin.StatsDto
import com.rallato.tabgreater.core.exchange.kucoin.SymbolDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.core.model.Ticker
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.OkHttpClient

/**
 * KuCoin spot client: symbols, 24-hour stats and candles over REST. The live streams (bullet
 * token, then trade.snapshot / trade.ticker / candles) wait for the bullet DTO; until then both
 * observe methods poll REST.
 */
class KuCoinClient(
    val httpClient: OkHttpClient,
    val scope: CoroutineScope,
    val logger: (String) -> Unit,
) : ExchangeAdapter {
    @JvmField val exchangeId = ExchangeId.KUCOIN
    override val id: ExchangeId get() = exchangeId
    val baseUrl = "https://api.kucoin.com"
    val json = Json { ignoreUnknownKeys = true; coerceInputValues = true }
    private val limiter = TokenBucket(10.0, 10.0)

    /** The "data" member of KuCoin's answer envelope. */
    private suspend fun data(path: String, params: List<Pair<String, String>>): JsonElement {
        limiter.acquire(1)
        val root = json.parseToJsonElement(ExchangeHttp.get(httpClient, exchangeId, baseUrl, path, params)).jsonObject
        val code = root.text("code")
        if (code != null && code != "200000") throw ExchangeRequestException(exchangeId, 200, "KuCoin request failed (code $code): ${root.text("msg")}")
        return root["data"] ?: throw ExchangeRequestException(exchangeId, 200, "KuCoin answer without data")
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

    override suspend fun fetchCandles(market: Market, interval: Timeframe, endTime: Long?, limit: Int): List<Candle> {
        val count = limit.coerceIn(1, 1500)
        val endSeconds = (endTime?.minus(1L) ?: System.currentTimeMillis()) / 1000L
        val span = if (interval == Timeframe.MN1) 2_678_400L else interval.seconds
        val start = (endSeconds - (count + 1) * span).coerceAtLeast(0L)
        val rows = data("/api/v1/market/candles", listOf(
            "symbol" to market.nativeSymbol, "type" to candleType(interval),
            "startAt" to start.toString(), "endAt" to endSeconds.toString(),
        )).jsonArray
        val now = System.currentTimeMillis()
        // Rows come newest first: [time s, open, close, high, low, volume, turnover].
        val candles = rows.mapNotNull { row ->
            val r = row.jsonArray.map { it.jsonPrimitive.content }
            if (r.size < 6) return@mapNotNull null
            val time = (r[0].toLongOrNull() ?: return@mapNotNull null) * 1000L
            Candle(time, r[1].toDoubleOrNull() ?: return@mapNotNull null, r[3].toDoubleOrNull() ?: return@mapNotNull null,
                r[4].toDoubleOrNull() ?: return@mapNotNull null, r[2].toDoubleOrNull() ?: return@mapNotNull null,
                r[5].toDoubleOrNull() ?: return@mapNotNull null, time + span * 1000L <= now)
        }
        return MarketMath.tidy(candles, count)
    }

    override fun observeTickers(markets: List<Market>): Flow<Ticker> = poll("stats") { fetchTickers(markets) }

    override fun observeCandles(market: Market, interval: Timeframe): Flow<Candle> =
        poll("candles") { fetchCandles(market, interval, null, 2) }

    private fun <T> poll(what: String, fetch: suspend () -> List<T>): Flow<T> = flow {
        while (true) {
            try {
                for (item in fetch()) emit(item)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger("kucoin: $what poll failed: ${e.message}")
            }
            delay(15_000L)
        }
    }

    companion object {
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
