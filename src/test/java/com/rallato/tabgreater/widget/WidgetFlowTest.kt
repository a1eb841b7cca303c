/*
 * Exercises the home-screen widget on Robolectric through WidgetFixture, with each test getting a
 * fresh server and cleared state. One test stores a config, runs RefreshAction directly and checks
 * the Glance model, the rendered texts at two heights and the chart link that a tap starts. Others
 * check that an unconfigured widget opens the configuration activity, that onRestored and
 * onDeleted move and remove configs, and that a stale model renders dimmed. Rendering goes through
 * fixture.render, which composes the widget's stored state into RemoteViews and applies them to a
 * real view.
 */
package com.rallato.tabgreater.widget

import android.appwidget.AppWidgetManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.unit.dp
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.PreferencesGlanceStateDefinition
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import com.rallato.tabgreater.TabGreaterApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.WidgetStateKeys

/** The home-screen widget: its model from the stand-in exchange, its refresh button, its tap, deletion and restore. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TabGreaterApp::class)
class WidgetFlowTest {
    private val fixture = WidgetFixture()
    /**
     * The same config is reused by several tests, which compare it with stored values by equality.
     */
    private val btc = WidgetConfig("binance:BTC/USDT", 0xFF202121, 1f, true)

    @After
    fun close() = fixture.close()

    @Test
    fun refreshActionFetchesAndShowsTheStandInPrice() = runBlocking {
        val id = fixture.placeWidget()
        fixture.configs.updateWidgetConfig(id, btc)
        // Placing the widget stores no model, so the refresh below is what creates it.
        assertNull(fixture.storedModel(id))

        // Runs the action's body directly instead of through a widget click; the model is expected
        // to be stored once this returns.
        RefreshAction().run(fixture.context)

        val model = fixture.storedModel(id)!!
        val standIn = fixture.tickers.cachedTickers(listOf(btc.key))[btc.key]!!.price
        assertTrue(model.hasData && !model.stale && model.spark.size > 2)
        assertEquals(String.format(java.util.Locale.ROOT, "%,.2f", standIn), model.price)
        val shown = WidgetFixture.textsOf(fixture.render(id))
        // The order is the order the views appear in the tree: pair, price, change, then the
        // updated line.
        assertEquals(listOf("BTC/USDT", model.price, model.change, "Updated ${model.updatedLabel}"), shown)
        // Under 120 dp of content height the text fit leaves the updated line out.
        assertEquals(listOf("BTC/USDT", model.price, model.change), WidgetFixture.textsOf(fixture.render(id, 110.dp)))

        // A tap on the widget opens the market's chart.
        clickable(fixture.render(id))!!.performClick()
        // A click on the applied RemoteViews starts its activity through the application, where
        // the shadow records it.
        val started = shadowOf(fixture.context as android.app.Application).nextStartedActivity
        // The market key is percent-encoded into the path, with ':' as %3A and '/' as %2F.
        assertEquals("tabgreater://chart/binance%3ABTC%2FUSDT", started.dataString)
    }

    @Test
    fun unconfiguredWidgetOpensTheConfigurationWhenTapped() {
        val id = fixture.placeWidget()
        val view = fixture.render(id)
        // Without a config the widget renders only its prompt.
        assertEquals(listOf("Tap to choose a market"), WidgetFixture.textsOf(view))

        clickable(view)!!.performClick()

        val started = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        assertEquals(WidgetConfigActivity::class.java.name, started.component!!.className)
        // The started intent carries the widget's id, with -1 as the default so that a missing
        // extra fails.
        assertEquals(id, started.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
    }

    @Test
    fun deletingRemovesTheConfigAndRestoringCarriesItOver() = runBlocking {
        val receiver = TickerWidgetReceiver()
        // Ids 7 and 12 are never placed with placeWidget; only the config store is involved here.
        fixture.configs.updateWidgetConfig(7, btc)
        receiver.onRestored(fixture.context, intArrayOf(7), intArrayOf(12))
        // The receiver's work finishes asynchronously, so the test polls until the config has
        // moved from the old id 7 to the new id 12.
        fixture.await { fixture.configs.getMappedItem(12) == btc && fixture.configs.getMappedItem(7) == null }

        receiver.onDeleted(fixture.context, intArrayOf(12))
        fixture.await { fixture.configs.getMappedItem(12) == null }
    }

    @Test
    fun aStaleModelDrawsItsPriceAndChangeDimmed() = runBlocking {
        val id = fixture.placeWidget()
        // The model is written by hand with stale set to true; backgroundArgb -14671583 is
        // 0xFF202121 as a signed Int, the same background as btc.
        val json = """{"key":"binance:BTC/USDT","exchange":"BINANCE","pair":"BTC/USDT","price":"64,000.50","change":"-1.23%",
            "changeUp":false,"hasData":true,"stale":true,"updatedLabel":"12:00","backgroundArgb":-14671583,"showSparkline":false,"hasChange":true}"""
        // Writing the JSON straight into the Glance state bypasses any refresh, so the stale flag
        // survives to rendering.
        updateAppWidgetState(fixture.context, PreferencesGlanceStateDefinition, AppWidgetId(id)) {
            it.toMutablePreferences().apply { this[WidgetStateKeys.modelJson] = json }
        }
        val view = fixture.render(id)
        // White text and the red change on the dark background, each at 60 % opacity.
        assertEquals(0x99FFFFFF.toInt(), textView(view, "64,000.50")!!.currentTextColor)
        assertEquals(0x99F6465D.toInt(), textView(view, "-1.23%")!!.currentTextColor)
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text exactly.
     */
    private fun textView(view: View, text: String): TextView? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Returns the first view with a click listener in pre-order, so an outer clickable container
     * wins over any clickable children.
     */
    private fun clickable(view: View): View? {
        if (view.hasOnClickListeners()) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) clickable(view.getChildAt(i))?.let { return it }
        return null
    }
}
