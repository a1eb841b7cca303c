/*
 * Starts the app process under Robolectric and checks two things: the dependency graph and the
 * first screen. Every Koin definition must resolve, and MainActivity must open either on the
 * Watchlists tab or on the chart route, depending on the intent. Screens are read through the
 * Compose semantics tree found under the activity's decor view, collecting each text with whether
 * it lies inside a selected node. The @After hook calls resetAppProcess between tests.
 */
package com.rallato.tabgreater.start

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.rallato.tabgreater.MainActivity
import com.rallato.tabgreater.TabGreaterApp
import com.rallato.tabgreater.core.live.WidgetRefreshWorker
import com.rallato.tabgreater.resetAppProcess
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import unnamed.ChartPreferenceSource
import unnamed.ChartViewModel
import unnamed.ExchangeAdapter

/** The app as it starts: TabGreaterApp (from this package's Robolectric config), then MainActivity. */
@OptIn(KoinInternalApi::class)
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun stopKoin() = resetAppProcess()

    private fun start(intent: Intent): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { idle() }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** The texts on screen, each with whether it sits in a selected node (a selected tab). */
    private fun texts(activity: MainActivity): Map<String, Boolean> {
        val found = LinkedHashMap<String, Boolean>()
        fun walk(node: SemanticsNode, selected: Boolean) {
            // A node counts as selected if it or any ancestor has Selected set, so a tab's label
            // inherits its tab's state.
            val inSelected = selected || node.config.getOrNull(SemanticsProperties.Selected) == true
            // If the same text appears twice, the later entry overwrites the earlier one.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { found[it.text] = inSelected }
            node.children.forEach { walk(it, inSelected) }
        }
        walk(root(activity.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, false)
        return found
    }

    /**
     * Setting the package makes the intent resolve inside this app only.
     */
    private fun link(uri: String) = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).setPackage(RuntimeEnvironment.getApplication().packageName)

    @Test
    fun appStartsWithEveryDefinitionResolvingAndShowsTheWatchlistsTab() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is TabGreaterApp)
        val koin = GlobalContext.get()
        // The refresh worker takes its WorkerParameters from WorkManager (LiveTickerTest creates it so).
        val unresolved = koin.instanceRegistry.instances.values.map { it.beanDefinition }.filter { it.primaryType != WidgetRefreshWorker::class }.toSet()
            // The view models of the search and of the chart take their watchlist id and market key.
            .filter { koin.getOrNull<Any>(it.primaryType, it.qualifier) { parametersOf(if (it.primaryType == ChartViewModel::class) "binance:BTC/USDT" else 1L) } == null }
        assertEquals(emptyList<Any>(), unresolved)
        // Exactly five exchange adapters must be bound.
        assertEquals(5, koin.getAll<ExchangeAdapter>().size)
        // The chart module binds its repository under ChartPreferenceSource too, a second key to the same definition.
        assertTrue(koin.getOrNull<ChartPreferenceSource>() != null)

        val activity = start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!).get()
        // Watchlists is on screen and selected; Settings is on screen but not selected.
        assertEquals(true, texts(activity)["Watchlists"])
        assertEquals(false, texts(activity)["Settings"])
    }

    @Test
    fun chartLinkOpensTheChartABadOneIsLoggedAndTheLauncherIntentShowsTheWatchlists() {
        // Uri.encode escapes the colon and the slash, so the whole key stays one path segment.
        val controller = start(link("tabgreater://chart/" + Uri.encode("binance:BTC/USDT")))
        // The chart route has no tabs.
        assertTrue("Watchlists" !in texts(controller.get()))

        // The key has no quote, so it is rejected: the app logs under TabGreaterRoot, and the
        // screen stays without tabs.
        controller.newIntent(link("tabgreater://chart/" + Uri.encode("binance:BTC")))
        idle()
        assertTrue(ShadowLog.getLogsForTag("TabGreaterRoot").any { "without a usable market key" in it.msg })
        assertTrue("Watchlists" !in texts(controller.get()))

        val app = RuntimeEnvironment.getApplication()
        // Delivering the launcher intent to the same activity brings the tabs back, with
        // Watchlists selected.
        controller.newIntent(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        idle()
        assertEquals(true, texts(controller.get())["Watchlists"])
    }
}
