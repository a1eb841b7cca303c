@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidget
import com.rallato.tabgreater.core.model.Candle
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray

// The names CandleFetcherExchange uses: the Binance and Gate clients' candle requests, the candle
// with named values, and Glance's receiver calls.

/**
 * A candle from the named values CandleFetcherExchange passes (closeTimeMs is the time the rows
 * give first, the open time). The flag is nullable only to keep this apart from Candles.kt's
 * builder with the same types.
 */
fun Candle(closeTimeMs: Long, open: Double, high: Double, low: Double, close: Double, volume: Double, isClosed: Boolean?): Candle =
    Candle(closeTimeMs, open, high, low, close, volume, isClosed == true)

val BinanceClient.jsonParser: Json get() = json

fun GateExchangeClient.Companion.toIntervalString(interval: Timeframe): String = intervalCode(interval)

fun GateExchangeClient.Companion.getStringAt(array: JsonArray, index: Int): String? = stringAt(array, index)

/** The GET of [path] with the client's rate limit and errors. */
suspend fun GateExchangeClient.fetchCandlesticks(path: String, params: List<Pair<String, String>>): String = gateGet(path, params)

/** Glance's receiver on changed widget options: the widget is composed again at its new size. */
suspend fun GlanceAppWidget.refresh(scope: CoroutineScope, context: Context, appWidgetId: Int, newOptions: Bundle?) {
    resize(context, appWidgetId, newOptions ?: Bundle())
}

/** Glance's receiver on a widget action: the action [actionKey] runs for the widget. */
suspend fun GlanceAppWidget.refreshSparkline(scope: CoroutineScope, context: Context, appWidgetId: Int, actionKey: String?) {
    triggerAction(context, appWidgetId, actionKey ?: return, null)
}
