package unnamed

import com.rallato.tabgreater.core.exchange.gate.CurrencyDto
import com.rallato.tabgreater.core.exchange.gate.CurrencyPairDto
import com.rallato.tabgreater.core.exchange.gate.GateTickerDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.`MarketKey$Companion`
import com.rallato.tabgreater.core.model.Ticker
import java.math.BigDecimal
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.longOrNull

// The blocks GateExchangeClient hands to withContext, channelFlow and launch, each under the name
// and with the arguments the client passes (the continuation and kind arguments are the compiled
// lambdas' own and carry nothing).

@Suppress("UNCHECKED_CAST")
private val gateTickerSerializer = GateTickerDto.`$serializer`.INSTANCE as KSerializer<GateTickerDto>

/** GET [path] with [params] on Gate's REST host: the body text, or Gate's error (ExchangeErrorLambda case 5). */
internal suspend fun GateExchangeClient.gateGet(path: String, params: List<Pair<String, String>>): String {
    rateLimiter.acquire(1)
    val errors = ExchangeErrorLambda(2, this, GateExchangeClient::class.java, "gateError",
        "gateError(Lunnamed/ResponseData;Ljava/lang/String;)Ljava/lang/Exception;", 0, 5)
    return ExchangeHttp.get(httpClient, id, restBaseUrl, path, params, errors)
}

/** A token bucket of [perSecond] requests a second, as many at once. */
fun RequestLimiter(perSecond: Int): TokenBucket = TokenBucket(perSecond.toDouble(), perSecond.toDouble())

/** Kind 26: the GET of [path]. */
fun ClientTask(client: GateExchangeClient, path: String, params: List<Pair<String, String>>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? =
    { client.gateGet(path, params) }

/** Kind 27: lives as long as [socket]; asks the server every 20 s whether it is still there (spot.ping). */
fun ClientTask(client: GateExchangeClient, socket: WebSocketConnection, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    while (isActive) {
        delay(20_000L)
        if (socket.state.value == Connection.CONNECTED) {
            socket.outbox.send("{\"time\":${System.currentTimeMillis() / 1000L},\"channel\":\"spot.ping\"}")
        }
    }
}

/** Kind 24: on every (re)connect of [socket] all keys in use are subscribed again. */
class SocketCallback(val kind: Int, val client: GateExchangeClient, val socket: WebSocketConnection) : Session {
    override fun opened(connection: WebSocketConnection) {
        GateExchangeClient.sendCommands(connection, client.subscriptions.activeKeys(), "subscribe")
    }
}

/**
 * Tickers of [markets]: up to 25 are asked for one by one, more with one request for every pair;
 * pairs not asked for are dropped.
 */
fun FetchTickersBlock(markets: List<Market>, client: GateExchangeClient, completion: Continuation<*>?): suspend CoroutineScope.() -> List<Ticker> = {
    val serializer = ListSerializer(gateTickerSerializer)
    val bySymbol = LinkedHashMap<String, Market>()
    for (market in markets) bySymbol[market.nativeSymbol] = market
    val dtos = when {
        markets.isEmpty() -> emptyList()
        markets.size <= 25 -> markets.flatMap { market ->
            client.jsonParser.decodeFromString(serializer, client.gateGet("/api/v4/spot/tickers", listOf("currency_pair" to market.nativeSymbol)))
        }
        else -> client.jsonParser.decodeFromString(serializer, client.gateGet("/api/v4/spot/tickers", emptyList()))
    }
    // One timestamp for every ticker of the batch.
    val now = System.currentTimeMillis()
    dtos.mapNotNull { dto -> bySymbol[dto.currencyPair]?.let { dto.toTicker(it.key, now) } }
}

/** Kind 8: the bulk ticker request for a long list. */
fun BatchTickersBlock(client: GateExchangeClient, markets: List<Market>, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> List<Ticker> =
    { client.fetchTickers(markets) }

/** The results of [fetch] for each group, in order. */
suspend fun <T, R> collectGroups(groups: List<T>, fetch: suspend (T) -> List<R>): List<R> = groups.flatMap { fetch(it) }

/** The result of [block] for [items]; nothing is asked for no items. */
suspend fun <R> collectAll(items: List<*>, block: suspend CoroutineScope.() -> List<R>): List<R> =
    if (items.isEmpty()) emptyList() else coroutineScope(block)

/**
 * Kind 4: tradable pairs of plain asset names. A base that the currency list files as a tokenized
 * stock, or whose name ends in " xStock" or " Ondo Tokenized" when that list could not be read,
 * becomes a stock market under the stock's ticker.
 */
fun MarketsBlock(kind: Int, completion: Continuation<*>?, client: GateExchangeClient): suspend CoroutineScope.() -> List<Market> = {
    val chains = client.fetchCurrencyChains()
    val pairs = client.jsonParser.decodeFromString(ListSerializer(CurrencyPairDto.`$serializer`.INSTANCE as KSerializer<CurrencyPairDto>), client.gateGet("/api/v4/spot/currency_pairs", emptyList()))
    pairs.filter { it.tradeStatus == "tradable" }
        .filter { GateExchangeClient.ALPHANUMERIC_PATTERN.matches(it.base) && GateExchangeClient.ALPHANUMERIC_PATTERN.matches(it.quote) }
        .map { dto ->
            // A negative precision is taken as zero, for the market and for the tick size.
            val precision = dto.precision.coerceAtLeast(0)
            val tickSize = BigDecimal.ONE.movePointLeft(precision).toDouble()
            val market = Market(`MarketKey$Companion`.create(ExchangeId.GATE, dto.base, dto.quote), dto.id, precision, tickSize)
            val aliases = chains?.get(dto.base)
            val baseName = dto.baseName ?: ""
            val alias = if (aliases != null) TickerAliases.resolve(dto.base, aliases.map { it.toString() })
                else if (baseName.endsWith(" xStock")) TickerAliases.withSuffix(dto.base, "X")
                else if (baseName.endsWith(" Ondo Tokenized")) TickerAliases.withSuffix(dto.base, "ON")
                else null
            MarketMath.withAlias(market, alias)
        }
}

/** The currency's categories ("category" in Gate's currency list). */
@Suppress("UNCHECKED_CAST")
val CurrencyDto.chains: List<String>? get() = category as List<String>?

/**
 * Kind 1: up to [limit] candles of [market] ending before [endTime]. Gate's rows are strings:
 * time in seconds, quote volume, close, high, low, open, base volume, closed flag; a short or
 * unreadable row is dropped (the candle read, CandleFetcherExchange).
 */
fun CandlesBlock(market: Market, client: GateExchangeClient, interval: Timeframe, limit: Int, endTime: Long?, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> List<Candle> = {
    CandleFetcherExchange().fetchGateCandles(market, client, interval, limit, endTime)
}

/**
 * Kind 9 of the merged coroutine class a3 (BackgroundTask.kt): spot.tickers updates of [markets]
 * ("tickers:BTC_USDT" channels) on the shared socket.
 */
@Suppress("UNCHECKED_CAST")
fun TickerFlowBlock(markets: List<Market>, client: GateExchangeClient, completion: Continuation<*>?, kind: Int): suspend ProducerScope<Ticker>.() -> Unit =
    a3(markets, client, completion as Continuation<Any?>?, kind) as suspend ProducerScope<Ticker>.() -> Unit

/**
 * Kind 5: spot.candlesticks updates of [market] in [interval] ("candles:1m_BTC_USDT"), the body of
 * SuspendTask variant 5.
 */
@Suppress("UNCHECKED_CAST")
fun CandleFlowBlock(client: GateExchangeClient, interval: Timeframe, market: Market, completion: Continuation<*>?, kind: Int): suspend ProducerScope<Candle>.() -> Unit =
    SuspendTask(client, interval, market, completion as Continuation<Any?>?, kind) as suspend ProducerScope<Candle>.() -> Unit

/** The ticker of market [symbol] at [timestamp], or null without a last price; the open is worked back from the change. */
fun GateTickerDto.toTicker(symbol: String, timestamp: Long): Ticker? {
    val price = last?.toDoubleOrNull() ?: return null
    val changePct = changePercentage?.toDoubleOrNull()
    val open = if (changePct != null && changePct != -100.0) price / (1.0 + changePct / 100.0) else null
    return Ticker(
        symbol, price, open, high24h?.toDoubleOrNull(), low24h?.toDoubleOrNull(),
        baseVolume?.toDoubleOrNull(), quoteVolume?.toDoubleOrNull(), changePct,
        highestBid?.toDoubleOrNull(), lowestAsk?.toDoubleOrNull(), timestamp,
    )
}
