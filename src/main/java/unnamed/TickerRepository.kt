package unnamed

import android.os.SystemClock
import android.util.Log
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * The live prices of the markets on screen and their sparklines, read from the exchange adapters.
 * [state] holds a [MarketState] per market key: the saved ticker (CACHED) until the exchange
 * confirms a price (CURRENT), and the failure of the last refresh. Confirmed tickers are saved as
 * snapshots, sparkline candles in the candles table; when the exchange can't be read, the saved
 * candles are shown as not verified.
 */
class TickerRepository(
    private val adapters: Map<ExchangeId, ExchangeAdapter>,
    private val markets: MarketStore,
    private val snapshots: TickerSnapshotDao,
    private val candles: CandleDao,
    /** How often the prices on screen are fetched again. */
    val pollIntervalMs: Long = 10_000L,
) : DataSource {
    val state = MutableStateFlow<Map<MarketKey, MarketState>>(emptyMap())

    /** The clock [MarketState.refresh] measures confirmations with. */
    fun elapsedNow(): Long = SystemClock.elapsedRealtime()

    /** Shows the saved tickers of the keys that have no state yet. */
    suspend fun loadCached(keys: Set<MarketKey>) {
        val missing = keys.filter { it !in state.value }
        if (missing.isEmpty()) return
        val saved = snapshots.getForKeys(missing.map { it.value })
        state.update { current ->
            val next = HashMap(current)
            for (row in saved) {
                val key = MarketKey(row.key)
                if (key !in next) {
                    next[key] = MarketState(row.toTicker(), null, row.timestamp, null, 2)
                }
            }
            next
        }
    }

    /**
     * Fetches the tickers of [keys], one request group per exchange. A confirmed ticker makes its
     * market CURRENT; when an exchange fails its markets keep their prices and carry the failure.
     */
    suspend fun refresh(keys: Set<MarketKey>) = coroutineScope {
        val known = marketsFor(keys)
        known.values.groupBy { MarketKey(it.key).source }.map { (exchange, list) ->
            async { refreshExchange(exchange, list) }
        }.awaitAll()
        Unit
    }

    private suspend fun refreshExchange(exchange: ExchangeId, list: List<Market>) {
        val adapter = adapters[exchange] ?: return
        try {
            val tickers = adapter.fetchTickersBatched(list)
            val elapsed = elapsedNow()
            val now = System.currentTimeMillis()
            state.update { current ->
                val next = HashMap(current)
                for (ticker in tickers) {
                    next[MarketKey(ticker.symbol)] = MarketState(ticker, elapsed, now, Freshness.CURRENT, null, 0L)
                }
                next
            }
            snapshots.upsert(tickers.map { it.toSnapshot() })
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("TickerRepository", "tickers of ${exchange.prefix} failed", e)
            val failure = (e as? ExchangeRequestException)?.kind
            val retryAfter = (e as? ExchangeRequestException)?.retryAfterMs ?: 0L
            state.update { current ->
                val next = HashMap(current)
                for (market in list) {
                    val key = MarketKey(market.key)
                    val old = next[key] ?: MarketState(null, null, null, null, 0)
                    next[key] = MarketState.copy(old, null, null, failure, retryAfter, 9)
                }
                next
            }
        }
    }

    /**
     * The sparklines of [keys] over [period]: the closes of the period's candles, fetched from the
     * exchange (VERIFIED) or, when that fails, the saved ones (UNVERIFIED). Markets with neither
     * have none.
     */
    suspend fun sparklines(keys: Set<MarketKey>, period: DrawingKey): Map<MarketKey, Sparkline> = coroutineScope {
        val (timeframe, limit) = candlesOf(period)
        marketsFor(keys).map { (key, market) ->
            async { sparkline(key, market, timeframe, limit)?.let { key to it } }
        }.awaitAll().filterNotNull().toMap()
    }

    private suspend fun sparkline(key: MarketKey, market: Market, timeframe: Timeframe, limit: Int): Sparkline? {
        val adapter = adapters[key.source]
        val fetched = try {
            adapter?.fetchCandles(market, timeframe, null, limit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("TickerRepository", "candles of ${key.value} failed", e)
            null
        }
        if (!fetched.isNullOrEmpty()) {
            candles.upsert(fetched.map { CandleEntity(key.value, timeframe.label, it.openTime, it.open, it.high, it.low, it.close, it.volume) })
            return fetched.toSparkline(VerificationStatus.VERIFIED)
        }
        val saved = candles.latest(key.value, timeframe.label, limit).reversed()
        if (saved.isEmpty()) return null
        return saved.map { Candle(it.openTime, it.open, it.high, it.low, it.close, it.volume, true) }.toSparkline(VerificationStatus.UNVERIFIED)
    }

    /** The markets of [keys]; an exchange whose markets are not known yet is read first. */
    private suspend fun marketsFor(keys: Set<MarketKey>): Map<MarketKey, Market> {
        val found = markets.loadMarkets(keys)
        val missing = keys.filter { it !in found }
        if (missing.isEmpty()) return found
        for (exchange in missing.map { it.source }.toSet()) {
            markets.resolve(exchange)
        }
        return markets.loadMarkets(keys)
    }

    /** Fetches and saves the tickers of the market keys [keys], as the widgets' refresh rounds do. */
    suspend fun fetchTickers(keys: Collection<String>) = refresh(keys.mapTo(HashSet()) { MarketKey(it) })

    /** Fetches the ticker of [key] and returns it; the saved one when the exchange can't be read, else null. */
    suspend fun fetch(key: String): Ticker? {
        fetchTickers(listOf(key))
        return cachedTickers(listOf(key))[key]
    }

    /** The tickers of [keys] by key: the ones read already, else the saved ones. */
    suspend fun cachedTickers(keys: Collection<String>): Map<String, Ticker> {
        val wanted = keys.mapTo(HashSet()) { MarketKey(it) }
        loadCached(wanted)
        val current = state.value
        return wanted.mapNotNull { key -> current[key]?.ticker?.let { key.value to it } }.toMap()
    }

    /**
     * Live tickers of [keys] from the exchanges' streams, one stream per exchange, until the
     * collector stops; each ticker is saved and makes its market CURRENT.
     */
    fun observeTickers(keys: Collection<String>): Flow<Ticker> = flow {
        val known = marketsFor(keys.mapTo(HashSet()) { MarketKey(it) })
        val streams = known.values.groupBy { MarketKey(it.key).source }.mapNotNull { (exchange, list) ->
            adapters[exchange]?.observeTickers(list)
        }
        emitAll(streams.merge())
    }.onEach { ticker ->
        snapshots.upsert(listOf(ticker.toSnapshot()))
        val elapsed = elapsedNow()
        val now = System.currentTimeMillis()
        state.update { current -> current + (MarketKey(ticker.symbol) to MarketState(ticker, elapsed, now, Freshness.CURRENT, null, 0L)) }
    }

    companion object {
        /** The candles a period's sparkline is drawn from: 96 of 15 minutes, 168 hours or 180 of 4 hours. */
        fun candlesOf(period: DrawingKey): Pair<Timeframe, Int> = when (period) {
            DrawingKey.HOURS_24 -> Timeframe.M15 to 96
            DrawingKey.DAYS_7 -> Timeframe.H1 to 168
            DrawingKey.DAYS_30 -> Timeframe.H4 to 180
        }
    }
}

/** The closes as points, the first open as the period's start; the last point follows the live price. */
private fun List<Candle>.toSparkline(status: VerificationStatus): Sparkline = Sparkline(
    FloatArray(size) { this[it].close.toFloat() },
    first().open,
    last().close,
    maxOf { it.high },
    minOf { it.low },
    status,
    System.currentTimeMillis(),
    true,
)

private fun TickerSnapshotEntity.toTicker() = Ticker(key, last, open, high, low, volume, quoteVolume, changePct, bid, ask, timestamp)

private fun Ticker.toSnapshot() = TickerSnapshotEntity(symbol, price, open, high, low, volume, quoteVolume, changePct, bid, ask, timestamp)
