/*
 * Checks how a VIEW intent's link is routed. Each test hosts a NavHost with the five route
 * destinations in a bare activity and puts the intent into an IntentHolder's state. It then runs
 * BackgroundTask to completion against that controller. A chart link with a usable key must push
 * ChartRoute above the watchlists start destination. A key naming no known market must leave the
 * stack as it was and log the rejection.
 */
package com.rallato.tabgreater

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import com.rallato.tabgreater.ui.navigation.AboutRoute
import com.rallato.tabgreater.ui.navigation.ChartRoute
import com.rallato.tabgreater.ui.navigation.SearchRoute
import com.rallato.tabgreater.ui.navigation.SettingsRoute
import com.rallato.tabgreater.ui.navigation.WatchlistsRoute
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import unnamed.BackgroundTask
import unnamed.IntentHolder

/** An intent's link on the app's NavHost of the five routes, handled as the app shell does. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own holder and
     * controller.
     */
    private val holder = IntentHolder(13)
    private lateinit var nav: NavHostController

    private fun handle(link: String?) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // nav is assigned inside the composition, so it can only be used after the main looper has
        // run the first composition.
        activity.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = WatchlistsRoute.INSTANCE) {
                composable<WatchlistsRoute> {}
                composable<SettingsRoute> {}
                composable<AboutRoute> {}
                composable<SearchRoute> {}
                composable<ChartRoute> {}
            }
        }
        // Runs the pending first composition, which creates the controller and builds the graph
        // before the task tries to navigate.
        shadowOf(Looper.getMainLooper()).idle()
        // A null link gives an intent with no data.
        val intent = Intent(Intent.ACTION_VIEW, link?.let(Uri::parse))
        @Suppress("UNCHECKED_CAST")
        val state = holder.state as MutableState<Intent?>
        state.value = intent
        @Suppress("UNCHECKED_CAST")
        runBlocking { (BackgroundTask(intent, holder, nav, null, 10) as suspend CoroutineScope.() -> Unit)(this) }
        shadowOf(Looper.getMainLooper()).idle()
        // The handled intent is consumed: after the task the holder's state is back to null, so
        // the same link is not routed again.
        assertNull(state.value)
    }

    @Test
    fun chartLinkOpensTheChartOfItsKeyOverTheWatchlists() {
        // Uri.encode turns the key's colon and slash into percent escapes, so the key stays one
        // path segment. toRoute must then give back the raw key.
        handle("tabgreater://chart/" + Uri.encode("binance:BTC/USDT"))
        val entry = nav.currentBackStackEntry!!
        assertTrue(entry.destination.hasRoute(ChartRoute::class))
        assertEquals("binance:BTC/USDT", entry.toRoute<ChartRoute>().key)
        // The chart is pushed on top of the start destination rather than replacing it, so going
        // back returns to the watchlists.
        assertTrue(nav.previousBackStackEntry!!.destination.hasRoute(WatchlistsRoute::class))
    }

    @Test
    fun chartLinkWithoutAUsableKeyIsLoggedAndTheWatchlistsStay() {
        handle("tabgreater://chart/" + Uri.encode("nowhere:BTC"))
        assertTrue(nav.currentBackStackEntry!!.destination.hasRoute(WatchlistsRoute::class))
        assertTrue(ShadowLog.getLogsForTag("TabGreaterRoot").any { "without a usable market key" in it.msg })
    }
}
