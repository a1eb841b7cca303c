package unnamed

import com.rallato.tabgreater.core.exchange.mexc.ExchangeInfoDto
import com.rallato.tabgreater.core.exchange.mexc.SymbolDto
import com.rallato.tabgreater.core.exchange.mexc.TickerDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.core.model.Ticker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonBuilder

// The blocks MexcExchange hands to withContext and channelFlow, each under the name and with the
// arguments the client passes, and the request path they share.

/** MEXC's request weight budget: 500 every ten seconds. */
private val mexcLimiter = TokenBucket(500.0, 50.0)

/** GET [path] with [params] on MEXC's REST host after taking [weight] from the budget: the body text, or MEXC's error (ExchangeErrorLambda case 12). */
suspend fun MexcExchange.request(path: String, weight: Int, params: List<Pair<String, String>>): String {
    mexcLimiter.acquire(weight)
    val errors = ExchangeErrorLambda(2, this, MexcExchange::class.java, "mexcError",
        "mexcError(Lunnamed/ResponseData;Ljava/lang/String;)Ljava/lang/Exception;", 0, 12)
    return ExchangeHttp.get(client, id, baseUrl, path, params, errors)
}

/** GET [path] at weight 1. */
suspend fun MexcExchange.get(path: String, params: List<Pair<String, String>>): String = request(path, 1, params)

/** Kind 14, the default log sink, and kind 15, the JSON setup (unknown keys ignored, bad values coerced). */
class DefaultAction(val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            14 -> android.util.Log.i("mexc", value.toString())
            else -> {
                val builder = value as JsonBuilder
                builder.ignoreUnknownKeys = true
                builder.coerceInputValues = true
            }
        }
    }
}

/** Kind 3: MEXC is polled, so the tracked symbols need no commands sent anywhere. */
fun TrackerAction(kind: Int): (List<String>, List<String>) -> Unit = { _, _ -> }

/** The request group of one market. */
fun tickerKey(market: Market): List<Market> = listOf(market)

/** The tickers of [markets] ([TickerFetcher]). */
fun TickerFetchTask(markets: List<Market>, client: MexcExchange): suspend CoroutineScope.() -> List<Ticker> =
    { TickerFetcher(markets, client)(this) }

/** Kind 10: one bulk request for a long list. */
fun ChunkTask(client: MexcExchange, markets: List<Market>, kind: Int): suspend CoroutineScope.() -> List<Ticker> =
    { client.fetchTickers(markets) }

/** Up to [limit] candles of [market] ending at [endMs] ([CandleFetcher3.fetch]). */
fun MarketTask(limit: Int, market: Market, client: MexcExchange, interval: Timeframe, endMs: Long?): suspend CoroutineScope.() -> List<Candle> =
    { CandleFetcher3(limit, market, client, interval, endMs).fetch() }

/** The candles of [market] polled every minute, the last two each time ([CandleFetcher3.poll]). */
fun MarketTask(client: MexcExchange, market: Market, interval: Timeframe): suspend ProducerScope<Candle>.() -> Unit =
    { CandleFetcher3(2, market, client, interval, null).poll(this) }

/**
 * Kind 16 of the merged coroutine class a3 (BackgroundTask.kt): the tickers of [markets] from the
 * client's shared poll.
 */
@Suppress("UNCHECKED_CAST")
fun StreamTask(markets: List<Market>, client: MexcExchange, kind: Int): suspend ProducerScope<Ticker>.() -> Unit =
    a3(markets, client, null, kind) as suspend ProducerScope<Ticker>.() -> Unit

/**
 * Kind 18: the spot symbols that are online ("1") with plain asset names, at their quote
 * precision. Tokenized stocks (tagged so, or named "xStock" or "(Ondo)") become stock markets:
 * xStocks (token address starting "Xs", or the name) under the "X" suffix, the others under "ON".
 */
fun ExchangeTask(kind: Int, client: MexcExchange): suspend CoroutineScope.() -> List<Market> = {
    @Suppress("UNCHECKED_CAST")
    val serializer = ExchangeInfoDto.`$serializer`.INSTANCE as KSerializer<ExchangeInfoDto>
    val info = client.json.decodeFromString(serializer, client.request("/api/v3/exchangeInfo", 10, emptyList()))
    @Suppress("UNCHECKED_CAST")
    val symbols = (info.symbols ?: emptyList<SymbolDto>()) as List<SymbolDto>
    symbols.filter { it.status == "1" && it.isSpotTradingAllowed }
        .filter { MexcExchange.alphanumericRegex.matches(it.baseAsset) && MexcExchange.alphanumericRegex.matches(it.quoteAsset) }
        .map { dto ->
            val market = Market(`MarketKey$Companion`.create(ExchangeId.MEXC, dto.baseAsset, dto.quoteAsset), dto.symbol, dto.quotePrecision, null)
            val fullName = dto.fullName ?: ""
            val label = dto.contractAddress ?: ""
            val tags = dto.conceptPlates ?: emptyList<Any>()
            var alias: String? = null
            if (tags.contains("Tokenized Stocks") || fullName.contains("xStock") || fullName.contains("(Ondo)")) {
                alias = if (!label.startsWith("Xs") && !fullName.contains("xStock")) TickerAliases.withSuffix(dto.baseAsset, "ON")
                    else TickerAliases.withSuffix(dto.baseAsset, "X")
            }
            MarketMath.withAlias(market, alias)
        }
}

/** The ticker of market [key], or null without a last price. */
fun TickerDto.toTicker(key: String): Ticker? {
    val price = lastPrice?.toDoubleOrNull() ?: return null
    val open = openPrice?.toDoubleOrNull()
    return Ticker(
        key, price, open, highPrice?.toDoubleOrNull(), lowPrice?.toDoubleOrNull(),
        volume?.toDoubleOrNull(), quoteVolume?.toDoubleOrNull(), MarketMath.changePct(price, open),
        bidPrice?.toDoubleOrNull(), askPrice?.toDoubleOrNull(), closeTime ?: System.currentTimeMillis(),
    )
}
