/*
 * Adapts the MEXC exchange to the ExchangeAdapter interface over an OkHttp client. One-shot
 * fetches of markets, tickers and candles switch to Dispatchers.IO and run task objects bound to
 * this adapter, while the observe methods wrap task objects in channel flows. State is kept in
 * concurrent maps of markets and TickerDto values and in a registry of tracked symbols.
 * pollTickers reads that registry under lock, fetches tickers for the known markets and publishes
 * each non-empty batch to tickerUpdates.
 */
package unnamed

import com.rallato.tabgreater.core.exchange.mexc.TickerDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.coroutines.flow.channelFlow as buildStream
import okhttp3.OkHttpClient as ApiClient
import unnamed.ExchangeAdapter as Exchange
import unnamed.SubscriptionRegistry as SymbolTracker
import unnamed.Timeframe as Interval
import unnamed.collectAll as fetchEach
import unnamed.collectGroups as fetchBatch

/** MEXC exchange adapter. */
class MexcExchange(
    val client: ApiClient,
    @JvmField
    val scope: CoroutineScope,
    @JvmField
    val logger: (String) -> Unit,
) : Exchange {

    @JvmField
    var pollJob: Job? = null

    val baseUrl = "https://api.mexc.com"
    val defaultLogger: (String) -> Unit = DefaultAction(14)

    init {
        g10.U0(Interval.all)
    }

    val json: Json = Json(builderAction = DefaultAction(15))
    val tickerCache = ConcurrentHashMap<String, TickerDto>()
    @JvmField
    val lock = Any()
    val trackedSymbols = SymbolTracker(scope, TrackerAction(3))
    val markets = ConcurrentHashMap<String, Market>()
    /**
     * Replay 0 with one extra buffer slot and DROP_OLDEST means tryEmit never suspends or fails: a
     * slow collector sees only the newest batch, and batches emitted while nobody collects are
     * lost.
     */
    val tickerUpdates = MutableSharedFlow<List<Ticker>>(0, 1, BufferOverflow.DROP_OLDEST)

    override val id: ExchangeId
        get() = ExchangeId.MEXC

    override suspend fun fetchTickers(markets: List<Market>): List<Ticker> =
        withContext(Dispatchers.IO, TickerFetchTask(markets, this))

    override fun observeTickers(markets: List<Market>): Flow<Ticker> =
        buildStream(StreamTask(markets, this, 16))

    override fun observeCandles(
        market: Market,
        interval: Interval,
    ): Flow<Candle> = buildStream(MarketTask(this, market, interval))

    override suspend fun fetchMarkets(): List<Market> =
        withContext(Dispatchers.IO, ExchangeTask(18, this))

    override suspend fun fetchCandles(
        market: Market,
        interval: Interval,
        endMs: Long?,
        limit: Int,
    ): List<Candle> = withContext(Dispatchers.IO, MarketTask(limit, market, this, interval, endMs))

    override suspend fun fetchTickersBatched(markets: List<Market>): List<Ticker> {
        // Up to 20 markets go out in one request; larger lists are split.
        if (markets.size <= 20) {
            return fetchBatch(markets.map { tickerKey(it) }, ::fetchTickers)
        }
        return fetchEach(markets, ChunkTask(this, markets, 10))
    }

    /** Finds the ticker for [symbol] in a payload holding either one ticker or an array of them. */
    fun findTicker(payload: String, symbol: String): TickerDto? {
        // Malformed JSON throws here. For an array, elements are decoded one at a time until the
        // first matching symbol, so a bad element before the match also throws, and an empty or
        // unmatched array gives null.
        val root = json.parseToJsonElement(payload)
        if (root is JsonArray) {
            for (element in root) {
                val dto = json.decodeFromJsonElement(TickerDto.serializer(), element)
                if (dto.symbol == symbol) {
                    return dto
                }
            }
            return null
        }
        val dto = json.decodeFromJsonElement(TickerDto.serializer(), root)
        return if (dto.symbol == symbol) dto else null
    }

    suspend fun pollTickers() {
        var failures = 0
        while (coroutineContext.isActive) {
            // The tracked symbols are copied under lock and looked up in markets; symbols with no
            // known Market are dropped.
            val tracked = synchronized(lock) {
                trackedSymbols.current().mapNotNull { markets[it] }
            }

            // With nothing tracked, the loop waits the base 15 s and leaves the failure count
            // unchanged.
            if (tracked.isEmpty()) {
                delay(15_000L)
                continue
            }

            try {
                val tickers = fetchTickers(tracked)
                // An empty result is not published, but it still counts as a success and resets
                // the failure count.
                if (tickers.isNotEmpty()) {
                    tickerUpdates.tryEmit(tickers)
                }
                failures = 0
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                logger("mexc: ticker poll of ${tracked.size} market(s) failed: ${e.message}")
                failures++
            }

            // Back off exponentially after failures, between 15 seconds and one minute.
            var waitMs = 15_000L
            if (failures > 0) {
                // Each further failure doubles the wait: 1 failure gives 15 s, 2 give 30 s and 3
                // give 60 s, while 4 or more are clamped to 60 s. Capping the shift at 16 keeps it
                // bounded.
                waitMs = (15_000L shl (failures - 1).coerceIn(0, 16)).coerceIn(15_000L, 60_000L)
            }
            delay(waitMs)
        }
    }

    companion object {
        val alphanumericRegex = Regex("[A-Za-z0-9]+")
    }
}
