package unnamed

import android.content.ComponentCallbacks
import org.koin.android.ext.android.inject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** An activity's lazily injected dependency (Koin's inject). */
inline fun <reified T : Any> ChartOptionsHolder(callbacks: ComponentCallbacks): Lazy<T> = callbacks.inject()

/** The widget configuration's market data: the catalogue and the popular coins. */
interface TickerSource {
    companion object {
        /** The popular coins' symbols (for the crypto chips), through a compiled-form caller's continuation. */
        @JvmStatic
        fun loadAll(source: TickerSource, continuation: Continuation<Any?>): Any? =
            (suspend { (source as TickerSourceImpl).popular() }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The stock chips' source. */
interface IntervalSource {
    /** The stock chips, through a compiled-form caller's continuation. */
    fun load(continuation: Continuation<Any?>): Any?
}

/**
 * The widget configuration's market data: the market catalogue ([markets], refreshed and
 * searched), the popular coins and the stock markets it lists, and the tickers of a chosen market.
 */
class TickerSourceImpl(
    @JvmField val markets: MarketStore,
    private val popularCoins: CoinMarketsRepository,
    private val tickers: TickerRepository,
) : TickerSource, IntervalSource {
    /** Refreshes the catalogue of every exchange, through a compiled-form caller's continuation. */
    fun refresh(continuation: Continuation<Any?>): Any? =
        (suspend { markets.refresh() }).startCoroutineUninterceptedOrReturn(continuation)

    override fun load(continuation: Continuation<Any?>): Any? =
        (suspend { stockChips() }).startCoroutineUninterceptedOrReturn(continuation)

    /** The popular coins' symbols, largest market cap first. */
    suspend fun popular(): List<String> = popularCoins.popularSymbols()

    /** The underlyings of the catalogue's stock markets (up to 12), or the default tickers when it has none. */
    suspend fun stockChips(): List<String> {
        val found = markets.search("", 50, AssetClass.STOCK)
            .mapNotNull { it.underlying ?: MarketKey.baseSymbol(it.key) }
            .distinct()
            .take(12)
        return found.ifEmpty { DefaultTickers.stocks }
    }

    /** Fetches and saves the tickers of [keys]. */
    suspend fun fetchTickers(keys: List<MarketKey>) = tickers.refresh(keys.toSet())
}

/** What the widget preview of a market needs: its ticker, price decimals and sparkline. */
class WidgetTickerRepository(
    @JvmField val tickers: TickerRepository,
    private val sparklines: SparklineRepository,
    private val markets: MarketStore,
) {
    /** The market's price decimals, or null when the catalogue doesn't know it. */
    suspend fun loadDecimals(key: String): Int? = markets.getMarket(MarketKey(key))?.pricePrecision

    /** The market's 24-hour sparkline, fetched now (the saved one when that fails). */
    suspend fun loadSparkline(key: String): List<Float> {
        sparklines.streamTickers(listOf(key), DrawingKey.HOURS_24)
        return sparklines.cachedSparkline(key, DrawingKey.HOURS_24)
    }
}

