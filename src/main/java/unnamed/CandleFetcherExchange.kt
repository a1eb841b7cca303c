package unnamed

import android.content.Context
import android.os.Bundle
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.widget.WidgetConfig
import com.rallato.tabgreater.widget.WidgetConfigActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import androidx.glance.appwidget.GlanceAppWidget as WidgetUpdater
import unnamed.BinanceClient as BinanceApi
import unnamed.Timeframe as Interval

/**
 * The other half of the merged class CandleFetcher: the Binance and Gate candle reads (the exchange
 * clients') and Glance's receiver calls for options changes and actions, which R8 placed next to the
 * widget configuration's save (kept in CandleFetcher.kt).
 */
class CandleFetcherExchange {

    suspend fun fetchBinanceCandles(
        market: Market,
        binanceApi: BinanceApi,
        interval: Interval,
        limit: Int,
        endTime: Long?
    ): List<Candle> {
        val params = buildList {
            add("symbol" to market.nativeSymbol)
            add("interval" to BinanceApi.intervalString(interval))
            // Limits outside 1..1000 are clamped: 0 sends 1 and 5000 sends 1000.
            add("limit" to limit.coerceIn(1, 1000).toString())
            // One ms is taken off the end time, so 1_700_000_060_000 is sent as 1_700_000_059_999.
            endTime?.let { add("endTime" to (it - 1).toString()) }
        }
        val body = binanceApi.fetchKlines("/api/v3/klines", params)
        val nowMs = System.currentTimeMillis()
        val root = binanceApi.jsonParser.parseToJsonElement(body).jsonArray
        // A row with a missing index or a non-numeric value throws here and fails the whole batch.
        return root.map { candle ->
            val arr = candle.jsonArray
            Candle(
                closeTimeMs = arr[0].jsonPrimitive.long,
                open = arr[1].jsonPrimitive.content.toDouble(),
                high = arr[2].jsonPrimitive.content.toDouble(),
                low = arr[3].jsonPrimitive.content.toDouble(),
                close = arr[4].jsonPrimitive.content.toDouble(),
                volume = arr[5].jsonPrimitive.content.toDouble(),
                isClosed = arr[6].jsonPrimitive.long < nowMs
            )
        }
    }

    suspend fun fetchGateCandles(
        market: Market,
        gateApi: GateExchangeClient,
        interval: Interval,
        limit: Int,
        endTime: Long?
    ): List<Candle> {
        val params = buildList {
            add("currency_pair" to market.nativeSymbol)
            add("interval" to GateExchangeClient.toIntervalString(interval))
            add("limit" to limit.coerceIn(1, 1000).toString())
            // Gate takes seconds: integer division then minus one, so 1_700_000_060_000 ms is sent
            // as 1_700_000_059.
            endTime?.let { add("to" to (it / 1000 - 1).toString()) }
        }
        val json = withContext(Dispatchers.IO) {
            gateApi.fetchCandlesticks("/api/v4/spot/candlesticks", params)
        }
        val root = gateApi.jsonParser.parseToJsonElement(json).jsonArray
        // Unlike the Binance path, a short row or one with an unparsable number is dropped, not
        // fatal.
        return root.mapNotNull { candle ->
            val arr = candle.jsonArray
            // At least seven entries (indexes 0..6) are required; index 7 may be absent.
            if (arr.size <= 6) return@mapNotNull null
            // Rows hold strings; index 0 is the time in seconds, index 7 the closed flag.
            val closeTimeMs = GateExchangeClient.getStringAt(arr, 0)?.toLongOrNull()?.times(1000) ?: return@mapNotNull null
            val close = GateExchangeClient.getStringAt(arr, 2)?.toDoubleOrNull() ?: return@mapNotNull null
            val high = GateExchangeClient.getStringAt(arr, 3)?.toDoubleOrNull() ?: return@mapNotNull null
            val low = GateExchangeClient.getStringAt(arr, 4)?.toDoubleOrNull() ?: return@mapNotNull null
            val open = GateExchangeClient.getStringAt(arr, 5)?.toDoubleOrNull() ?: return@mapNotNull null
            val volume = GateExchangeClient.getStringAt(arr, 6)?.toDoubleOrNull() ?: return@mapNotNull null
            // A missing index 7, or one not exactly "true" or "false", counts as closed.
            val isClosed = GateExchangeClient.getStringAt(arr, 7)?.toBooleanStrictOrNull() ?: true
            Candle(
                closeTimeMs = closeTimeMs,
                open = open,
                high = high,
                low = low,
                close = close,
                volume = volume,
                isClosed = isClosed
            )
        }
    }

    suspend fun refreshWidgetConfig(
        scope: CoroutineScope,
        context: Context,
        widgetUpdater: WidgetUpdater,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        widgetUpdater.refresh(scope, context, appWidgetId, newOptions)
    }

    suspend fun refreshWidgetSparkline(
        scope: CoroutineScope,
        context: Context,
        widgetUpdater: WidgetUpdater,
        appWidgetId: Int,
        marketId: String?
    ) {
        widgetUpdater.refreshSparkline(scope, context, appWidgetId, marketId)
    }
}
