/*
 * Loads a market's recent candles through two clients, each limiting the bar count and keeping
 * only the newest bars. ChartFeed asks for a supported timeframe directly. For any other timeframe
 * it fetches the largest compatible one and resamples it. CandlesClient derives a start and end
 * window in seconds from the bar span, fetches raw rows on the IO dispatcher, decodes them as
 * string lists and reverses them before parsing.
 */
package unnamed

import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.decodeFromJsonElement
import unnamed.KrakenClient as ChartFeed
import unnamed.KuCoinClient as CandlesClient
import unnamed.Timeframe as ChartParams
import unnamed.exchangeSymbol as symbol

suspend fun ChartFeed.loadCandles(market: Market, period: Int, timeframe: ChartParams, endTime: Long?): List<Candle> {
    val limit = MathUtils.clamp(period, 1, 720)
    return if (timeframe in supportedIntervals) {
        fetchCandles(market, timeframe, endTime, limit)
    } else {
        // Build the requested bars from a supported timeframe
        val source = ChartUtils.largestCompatibleTimeframe(timeframe, supportedIntervals)
            ?: throw IllegalArgumentException("Kraken cannot build ${timeframe.label} bars")
        // A full 720 source bars are fetched rather than limit, so resampling works from the
        // widest window and takeLast then keeps the last limit resampled bars.
        val candles = fetchCandles(market, source, endTime, 720)
        CandleLists.takeLast(limit, ChartUtils.resampleCandles(candles, source, timeframe))
    }
}

suspend fun CandlesClient.loadCandles(market: Market, period: Int, timeframe: ChartParams, endTime: Long?): List<Candle> {
    val limit = MathUtils.clamp(period, 1, 1500)
    // endTime is in milliseconds, and subtracting 1 makes an exact-second end fall in the previous
    // second. For example, endTime 5000 gives endSeconds 4 and 5001 gives 5. A null endTime uses
    // the current time.
    val endSeconds = if (endTime != null) (endTime - 1L) / 1000L else System.currentTimeMillis() / 1000L
    // Monthly bars are counted as 31 days
    val spanSeconds = when (timeframe) {
        ChartParams.MN1 -> 2678400L
        else -> timeframe.seconds
    }
    // One bar more than requested
    val start = endSeconds - (limit + 1) * spanSeconds
    // Floored at zero so a large window never sends a negative startAt.
    val startSeconds = if (start < 0L) 0L else start
    val params = listOf(
        "symbol" to market.symbol,
        "type" to CandlesClient.candleType(timeframe),
        "startAt" to startSeconds.toString(),
        "endAt" to endSeconds.toString(),
    )
    val body = withContext(Dispatchers.IO) {
        get("/api/v1/market/candles", params)
    }
    val rows = json.decodeFromJsonElement<List<List<String>>>(parseJson(body))
    val now = System.currentTimeMillis()
    // Reversing treats the response as newest-first, so takeLast keeps the newest bars. Rows that
    // parseCandle maps to null are dropped.
    val candles = rows.asReversed().mapNotNull { parseCandle(it, timeframe, now, 8) }
    return CandleLists.takeLast(limit, candles)
}
