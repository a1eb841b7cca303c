/*
 * Hosts the configuration screen for a home screen app widget. onCreate reads the widget id from
 * the launching intent and sets a cancelled result up front. It closes at once when the id is
 * missing; otherwise it styles the system bars dark and shows the Compose content for that id.
 * Dependencies are lazy, synchronized properties, each created through ChartOptionsHolder on first
 * use. loadWidgetConfig builds a preview model for a ticker key from the results of fetch,
 * loadDecimals and loadSparkline.
 */
package com.rallato.tabgreater.widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import com.rallato.tabgreater.core.model.Ticker
import unnamed.ChartOptionsHolder
import unnamed.SparklineRepository
import unnamed.SwitchableHelper
import unnamed.TickerSourceImpl
import unnamed.WatchlistRepository2
import unnamed.WidgetRepository
import unnamed.WidgetTickerRepository
import com.rallato.tabgreater.widget.WidgetRenderModel as SwitchableHelperModel

class WidgetConfigActivity : ComponentActivity() {

    val tickerPicker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChartOptionsHolder<TickerSourceImpl>(this)
    }
    val intervalPicker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChartOptionsHolder<TickerSourceImpl>(this)
    }
    val currencyPicker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChartOptionsHolder<WidgetRepository>(this)
    }

    val dataRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChartOptionsHolder<WatchlistRepository2>(this)
    }

    /**
     * Unlike the other holders, this one unwraps value right away, so the first access resolves
     * the WidgetTickerRepository itself.
     */
    val sparklineRenderer: WidgetTickerRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChartOptionsHolder<WidgetTickerRepository>(this).value
    }
    val previewRenderer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChartOptionsHolder<SparklineRepository>(this)
    }
    private val colorPalette by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ChartOptionsHolder<WidgetRepository>(this)
    }

    // Builds the preview model for a ticker key, or null when the ticker is unknown.
    suspend fun loadWidgetConfig(id: String): SwitchableHelperModel? {
        // An unknown id returns null before the decimals and sparkline are loaded.
        val ticker: Ticker = sparklineRenderer.tickers.fetch(id) ?: return null

        val config = SwitchableHelper.ModeZero
        // The preview is built from fixed settings combined with the given id, not from values
        // read for a particular widget.
        val widgetConfig = WidgetConfig(id, 0xFF202121, 1f, true)

        val cached = sparklineRenderer.loadDecimals(id)

        val result = sparklineRenderer.loadSparkline(id)

        // The current wall-clock time is passed in, so the model is built relative to the moment
        // of loading.
        return SwitchableHelper.buildWidgetModel(config, widgetConfig, ticker, cached, result, System.currentTimeMillis())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing intent, missing extras or an absent key all end as INVALID_APPWIDGET_ID.
        val widgetId = intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: AppWidgetManager.INVALID_APPWIDGET_ID

        // The cancelled result is set before anything else, so backing out or the early finish
        // below leaves the widget unplaced; under the app widget configuration contract the host
        // keeps it only if RESULT_OK is set later.
        setResult(RESULT_CANCELED, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId))
        if (widgetId == AppWidgetManager.INVALID_APPWIDGET_ID) {
            finish(); return
        }

        // The status bar and the navigation bar get the same dark style.
        enableEdgeToEdge(SystemBarStyle.dark(0xFF141515.toInt()), SystemBarStyle.dark(0xFF141515.toInt()))

        // The screen content receives this activity and the validated widget id.
        setContent { WidgetConfigScreens.content(this, widgetId, currentComposer, 0) }
    }

    private companion object {
        const val NO_WIDGET_ID = AppWidgetManager.INVALID_APPWIDGET_ID
    }
}
