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
import unnamed.DrawingKey as CandleInterval
import unnamed.MarketKey as MarketId
import unnamed.PolicyConstants.Companion.scheduleAndUpdate as scheduleWidgetRefresh

/** The widget configuration's save. */
class CandleFetcher {

    /**
     * Saves the widget's config, schedules a refresh, then makes two network calls whose failures
     * are ignored, emitting to currencyPicker before and after them.
     */
    suspend fun loadAndPersist(
        activity: WidgetConfigActivity,
        config: WidgetConfig,
        appWidgetId: Int,
        context: Context
    ) {
        val marketId = config.key

        // Storing the config first means a failure in the later network calls leaves it saved.
        activity.dataRepository.value.updateWidgetConfig(appWidgetId, config)

        activity.currencyPicker.value.emit(appWidgetId, true)

        scheduleWidgetRefresh(context)

        // runCatching drops any failure and its result is unused, so the method goes on to
        // streaming.
        runCatching { activity.tickerPicker.value.fetchTickers(listOf(MarketId(marketId))) }

        runCatching {
            // Takes the raw key, while fetchTickers above wraps it in MarketId.
            activity.previewRenderer.value.streamTickers(listOf(marketId), CandleInterval.HOURS_24)
        }

        // Emits the same pair again once both calls finish, whether or not they succeeded.
        activity.currencyPicker.value.emit(appWidgetId, true)
    }
}
