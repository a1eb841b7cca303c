package com.rallato.tabgreater.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProviderInfo
import android.content.ComponentName
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.LocalGlanceId
import androidx.glance.appwidget.ExperimentalGlanceRemoteViewsApi
import androidx.glance.appwidget.GlanceRemoteViews
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.getAppWidgetState
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.resetAppProcess
import com.rallato.tabgreater.stubs.StandInServer
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import unnamed.ExchangeHosts
import unnamed.Preferences
import unnamed.TickerRepository
import unnamed.WatchlistRepository2
import unnamed.WidgetStateKeys
import unnamed.WidgetContent
import unnamed.widgetJson

/**
 * The widget's world on Robolectric: the app as it starts (TabGreaterApp, from this package's
 * Robolectric config: its Koin graph and WorkManager), pointed at the stand-in exchanges through
 * the tabgreater.exchange.url setting before the graph builds its HTTP client, and widgets placed
 * on the home screen.
 */
class WidgetFixture {
    val server = StandInServer().start().also { System.setProperty(ExchangeHosts.PROPERTY, it.url) }
    val context: Context = ApplicationProvider.getApplicationContext()
    private val koin = GlobalContext.get()
    val tickers: TickerRepository = koin.get()
    val configs: WatchlistRepository2 = koin.get()
    val preferences: Preferences = koin.get()
    val manager: AppWidgetManager = AppWidgetManager.getInstance(context)

    init {
        shadowOf(manager).setAlwaysRecreateViewsDuringUpdate(true)
        // The widget configs are a process-wide DataStore: start without an earlier test's.
        runBlocking { (configs.flow.first() as Map<*, *>).keys.forEach { configs.removeWidgetConfig(it as Int) } }
    }

    /** Places a widget on the home screen; returns its id. */
    fun placeWidget(): Int {
        val id = shadowOf(manager).createWidget(TickerWidgetReceiver::class.java, androidx.glance.appwidget.R.layout.glance_default_loading_layout)
        shadowOf(manager).putWidgetInfo(id, AppWidgetProviderInfo().apply {
            provider = ComponentName(context, TickerWidgetReceiver::class.java)
            minWidth = 180
            minHeight = 110
        })
        // The Glance states are process-wide DataStores: clear what an earlier test left for this id.
        runBlocking {
            updateAppWidgetState(context, PreferencesGlanceStateDefinition, AppWidgetId(id)) { it.toMutablePreferences().apply { clear() } }
        }
        return id
    }

    /** The model stored in a widget's Glance state, or null. */
    fun storedModel(appWidgetId: Int): WidgetRenderModel? = runBlocking {
        val glanceId = AppWidgetId(appWidgetId)
        val json = getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId)[WidgetStateKeys.modelJson]
        json?.let { widgetJson.decodeFromString(WidgetRenderModel.serializer(), it) as WidgetRenderModel }
    }

    /**
     * A widget's view as WidgetContent draws it from the widget's Glance state at 180 dp by [height],
     * composed into RemoteViews as the widget host receives them and applied.
     */
    @OptIn(ExperimentalGlanceRemoteViewsApi::class)
    fun render(appWidgetId: Int, height: Dp = 150.dp): View = runBlocking {
        val glanceId = AppWidgetId(appWidgetId)
        val state = getAppWidgetState(context, PreferencesGlanceStateDefinition, glanceId)
        val result = GlanceRemoteViews().compose(context, DpSize(180.dp, height), state) {
            CompositionLocalProvider(LocalGlanceId provides glanceId) { WidgetContent(1f, currentComposer, 0) }
        }
        result.remoteViews.apply(context, FrameLayout(context))
    }

    /** Waits up to ten seconds for [done], idling the main looper. */
    fun await(done: suspend () -> Boolean) = runBlocking {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return@runBlocking
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    fun close() {
        resetAppProcess()
        System.clearProperty(ExchangeHosts.PROPERTY)
        server.close()
    }

    companion object {
        fun textsOf(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { textsOf(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
