@file:OptIn(KoinInternalApi::class)

package unnamed

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.util.Log
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.updateAppWidgetState
import com.rallato.tabgreater.widget.TickerWidgetReceiver
import com.rallato.tabgreater.widget.WidgetConfig
import com.rallato.tabgreater.widget.WidgetRenderModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.serialization.KSerializer
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.scope.Scope

/**
 * The home-screen widgets' data: the market keys of the configured widgets, and each widget's
 * model built from its configuration, the cached ticker and sparkline, written to the widget's
 * Glance state and shown. Widgets without a configuration keep no model, so they show the prompt
 * to configure them.
 */
class WidgetRepository(
    private val context: Context,
    private val configs: WatchlistRepository2,
    private val tickers: TickerRepository,
    private val sparklines: SparklineRepository,
    private val markets: MarketStore,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    /** The market keys of the configured widgets. */
    @Suppress("UNCHECKED_CAST")
    fun loadKeys(): Flow<Set<String>> = configs.flow.map { (it as Map<Int, WidgetConfig>).values.mapTo(LinkedHashSet()) { config -> config.key } }

    /**
     * Rebuilds the model of every placed and configured widget; a model equal to the stored one
     * is written again only when [force]; [update] then repaints the widgets written. Returns
     * how many were written.
     */
    suspend fun refreshAll(force: Boolean, update: Boolean): Int {
        var written = 0
        for (appWidgetId in placedWidgetIds(context)) {
            if (refreshOne(appWidgetId, force, update)) written++
        }
        return written
    }

    /** Rebuilds, stores and (with [force] or a change) repaints the model of one widget. */
    suspend fun emit(appWidgetId: Int, force: Boolean) {
        refreshOne(appWidgetId, force, true)
    }

    /** The model of a configuration from the cached ticker, sparkline and the market's price decimals. */
    suspend fun modelFor(config: WidgetConfig): WidgetRenderModel {
        val key = config.key
        val ticker = tickers.cachedTickers(listOf(key))[key]
        val decimals = markets.getMarket(MarketKey(key))?.pricePrecision
        val spark = sparklines.cachedSparkline(key, DrawingKey.HOURS_24)
        return SwitchableHelper.buildWidgetModel(SwitchableHelper.ModeZero, config, ticker, decimals, spark, clock())
    }

    private suspend fun refreshOne(appWidgetId: Int, force: Boolean, update: Boolean): Boolean {
        val config = configs.getMappedItem(appWidgetId) as WidgetConfig? ?: return false
        val model = modelFor(config)
        val json = widgetJson.encodeToString(modelSerializer, model)
        val glanceId = AppWidgetId(appWidgetId)
        var changed = force
        updateAppWidgetState(context, glanceId) { prefs ->
            if (prefs[WidgetStateKeys.modelJson] != json) {
                prefs[WidgetStateKeys.modelJson] = json
                changed = true
            }
        }
        if (changed && update) {
            runCatching { WidgetStateHolder().update(context, glanceId) }
                .exceptionOrNull()?.let { Log.w("TickerWidget", "widget $appWidgetId not updated", it) }
        }
        return changed
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private val modelSerializer = WidgetRenderModel.serializer() as KSerializer<WidgetRenderModel>

        /** The ids of the widgets placed on the home screen. */
        @JvmStatic
        fun placedWidgetIds(context: Context): IntArray =
            AppWidgetManager.getInstance(context).getAppWidgetIds(ComponentName(context, TickerWidgetReceiver::class.java))
    }
}

/** The started app's Koin application, or null before the app has started it. */
val appComponent: KoinApplication? get() = GlobalContext.getKoinApplicationOrNull()

/** KoinApplication.koin. */
val KoinApplication.graph: Koin get() = koin

/** Koin's root scope. */
val Koin.rootScope: Scope get() = scopeRegistry.rootScope

/** The widget repository of the started app, or null before the app has started Koin. */
fun widgetRepositoryOrNull(): WidgetRepository? = GlobalContext.getOrNull()?.getOrNull(WidgetRepository::class, null, null)
