package com.rallato.tabgreater.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.layout.positionInRoot
import java.time.Duration
import kotlinx.coroutines.runBlocking
import com.rallato.tabgreater.TabGreaterApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The configuration screen, as the home screen opens it when the widget is added. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TabGreaterApp::class, qualifiers = "w411dp-h891dp")
class WidgetConfigActivityTest {
    private val fixture = WidgetFixture()

    /**
     * Resets the app process, clears the exchange property and stops the server.
     */
    @After
    fun close() = fixture.close()

    @Test
    fun searchingPickingAndSavingStoresTheConfigAndShowsTheStandInPrice() {
        val id = fixture.placeWidget()
        val intent = Intent(fixture.context, WidgetConfigActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        // setup() runs the activity up to resumed, so its first composition exists before the
        // first awaitNode.
        val controller = Robolectric.buildActivity(WidgetConfigActivity::class.java, intent).setup()
        val activity = controller.get()
        // Until saved the answer is RESULT_CANCELED with the widget id.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)

        // The popular chips are the stand-in's coins, not the fixed fallback (which has XRP).
        val screen = awaitNode(activity) { "Preview" in texts(it) && "SOL" in texts(it) }
        // Checked against the matched node's subtree, which already contains the coins, so a
        // fallback list would show XRP there.
        assertFalse("XRP" in texts(screen))
        // The text field is found by its SetText action because it has no stable label to match
        // on.
        val field = awaitNode(activity) { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("BTC"))
        // idleFor advances the looper's clock by 400 ms, so work scheduled within that span after
        // the typed text, such as a delayed search, gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        awaitNode(activity) { texts(it).containsAll(listOf("BINANCE", "GATE", "KRAKEN", "KUCOIN", "MEXC")) }
        // Because awaitNode takes the last match in pre-order, this is the innermost clickable
        // node that holds both the pair and the exchange, not some clickable container around
        // several results.
        val result = awaitNode(activity) { "BTC/USDT" in texts(it) && it.config.getOrNull(SemanticsActions.OnClick) != null && "BINANCE" in texts(it) }
        result.config[SemanticsActions.OnClick].action!!.invoke()

        // The preview shows the market with the stand-in's price, then Save stores and closes.
        awaitNode(activity) { "Binance" in texts(it) }
        // Requiring the node's texts to be exactly ["Save"] picks the button itself rather than an
        // ancestor that also holds other texts.
        val save = awaitNode(activity) { texts(it) == listOf("Save") && it.config.getOrNull(SemanticsActions.OnClick) != null }
        save.config[SemanticsActions.OnClick].action!!.invoke()
        fixture.await { activity.isFinishing }

        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(id, shadowOf(activity).resultIntent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1))
        val config = runBlocking { fixture.configs.getMappedItem(id) } as WidgetConfig
        assertEquals("binance:BTC/USDT", config.key)
        val model = fixture.storedModel(id)!!
        val price = runBlocking { fixture.tickers.cachedTickers(listOf(config.key)) }[config.key]!!.price
        // The stored price is the cached price formatted with grouping and two decimals in the
        // root locale, for example 64000.5 becomes "64,000.50".
        assertEquals(String.format(java.util.Locale.ROOT, "%,.2f", price), model.price)
        // Index 1 is the price, because the rendered widget lists the pair first.
        assertEquals(model.price, WidgetFixture.textsOf(fixture.render(id))[1])
    }

    private fun root(view: View): ViewRootForTest? {
        if (view is ViewRootForTest) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) root(view.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + node.children.flatMap { texts(it) }

    /**
     * Flattens the tree in pre-order, so ancestors come before their descendants.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    /** The first semantics node matching [match], waiting up to twenty seconds. */
    private fun awaitNode(activity: Activity, match: (SemanticsNode) -> Boolean): SemanticsNode {
        // The looper's time here is virtual; the 100 ms real sleeps are what bound the wait, at
        // 200 rounds.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            root(activity.window.decorView)?.let { r ->
                // Robolectric draws nothing, and Compose lays out again on draw: do it here.
                r.measureAndLayoutForTest()
                // Every ancestor of a matching node usually matches too, so lastOrNull returns the
                // deepest match in pre-order.
                nodes(r.semanticsOwner.unmergedRootSemanticsNode).lastOrNull(match)?.let { return it }
            }
            // Real time passes here so that the exchange calls on background threads can complete
            // between looper rounds.
            Thread.sleep(100)
        }
        // The failure message lists every text on screen, or null when no Compose root was found.
        val all = root(activity.window.decorView)?.let { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
        throw AssertionError("no such node in $all")
    }
}
