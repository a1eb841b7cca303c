/*
 * Builds the app's single screen: a Scaffold whose bottom tab row sits over a NavHost of the five
 * routes, all driven by one remembered NavController. The intent held in the IntentHolder is read
 * as Compose state, so a new intent recomposes the shell and restarts the effect keyed on it. The
 * tab row follows the current back stack entry and is visible only on the watchlists and settings
 * routes. View models come from Koin through koinViewModel, and tab taps go through openTab.
 */
package com.rallato.tabgreater

import android.content.Intent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.CoroutineScope
import androidx.navigation.toRoute
import com.rallato.tabgreater.ui.navigation.AboutRoute
import com.rallato.tabgreater.ui.navigation.ChartRoute
import com.rallato.tabgreater.ui.navigation.SearchRoute
import com.rallato.tabgreater.ui.navigation.SettingsRoute
import com.rallato.tabgreater.ui.navigation.WatchlistsRoute
import unnamed.AboutScreen
import unnamed.BackgroundTask
import unnamed.ChartComposablesKt
import unnamed.ComposeUtils
import unnamed.DependencyScopes
import unnamed.IconDrawer
import unnamed.IntentHolder
import unnamed.SearchScreens
import unnamed.SettingsScreen
import unnamed.ViewTab
import unnamed.ViewModelOwners
import unnamed.WatchlistsScreen

/**
 * The app shell: the two tabs (watchlists, settings) over a NavHost of the five routes, and the
 * handling of the intent in [intentState] (a chart link opens its chart).
 */
@Composable
fun AppShell(intentState: IntentHolder) {
    // The remembered controller is shared by the intent effect, the tab row and every route's
    // callbacks, so all of them act on the same back stack.
    val navController = rememberNavController()
    // Reading value here subscribes the shell to the holder's state, so a new intent changes the
    // LaunchedEffect key and cancels and restarts the effect.
    @Suppress("UNCHECKED_CAST")
    val intent = (intentState.state as MutableState<Intent?>).value
    // BackgroundTask.java case 10: a chart link opens its chart, then the holder lets go of the intent.
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(intent, block = BackgroundTask(intent, intentState, navController, null, 10) as suspend CoroutineScope.() -> Unit)
    // Collected as state, so each navigation recomposes the bar with the new destination.
    val entry by navController.currentBackStackEntryAsState()
    // Null until the NavHost has set its start destination on the first frame.
    val destination = entry?.destination
    val settingsShown = destination?.hasRoute(SettingsRoute::class) == true
    // A null destination counts as shown, so the bar does not flash off before WatchlistsRoute is
    // set. About, Search and Chart hide it.
    val tabsShown = destination == null || settingsShown || destination.hasRoute(WatchlistsRoute::class)
    Scaffold(
        bottomBar = {
            if (tabsShown) {
                // The tab index is the enum ordinal and the tabs are laid out in ViewTab.entries
                // order, so the highlighted tab matches its entry.
                val selected = if (settingsShown) ViewTab.SETTINGS else ViewTab.WATCHLISTS
                TabRow(selectedTabIndex = selected.ordinal) {
                    for (tab in ViewTab.entries) {
                        // The label is the watchlists string for WATCHLISTS and the settings
                        // string for every other entry.
                        Tab(
                            selected = tab == selected,
                            onClick = { navController.openTab(tab) },
                            text = { Text(stringResource(if (tab == ViewTab.WATCHLISTS) R.string.tab_watchlists else R.string.tab_settings)) },
                        )
                    }
                }
            }
        },
    ) { padding ->
        NavHost(navController, startDestination = WatchlistsRoute.INSTANCE, modifier = Modifier.padding(padding)) {
            // Each tap pushes a new route onto the back stack: a chart by its market key, or a
            // search for the given watchlist id.
            composable<WatchlistsRoute> {
                WatchlistsScreen(
                    koinViewModel(),
                    { key -> navController.navigate(ChartRoute(key)) },
                    { watchlistId -> navController.navigate(SearchRoute(watchlistId)) },
                )
            }
            // Opening About passes the navigate options built by IconDrawer(15).
            composable<SettingsRoute> {
                SettingsScreen.settingsContent({ navController.navigate(AboutRoute.INSTANCE) { IconDrawer(15).invoke(this) } }, Modifier, null, false, currentComposer, 0)
            }
            // Back pops About off the stack and returns to settings.
            composable<AboutRoute> {
                AboutScreen { navController.popBackStack() }
            }
            // toRoute decodes the route's arguments from the entry, giving the watchlist the
            // search adds to.
            composable<SearchRoute> { backStackEntry ->
                SearchScreens.SearchScreen(backStackEntry.toRoute<SearchRoute>().watchlistId, { navController.popBackStack() }, Modifier, null, currentComposer, 0)
            }
            // The chart's market key comes from the decoded ChartRoute.
            composable<ChartRoute> { backStackEntry ->
                ChartComposablesKt.ChartScreen(backStackEntry.toRoute<ChartRoute>().key, { navController.popBackStack() }, Modifier, currentComposer, 0)
            }
        }
    }
}

/** The view model of type [T] from Koin's scope, kept in the current ViewModelStoreOwner (koin-compose is not on the class path). */
@Composable
private inline fun <reified T : ViewModel> koinViewModel(): T {
    // Throws IllegalStateException when no ViewModelStoreOwner is present in the composition.
    val owner = ViewModelOwners.current(currentComposer) ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // The view model is looked up by T's class in the owner's store, so it survives recomposition,
    // and it is resolved in the current dependency scope.
    return ComposeUtils.resolveViewModel(T::class, owner.viewModelStore, ComposeUtils.defaultExtras(owner), DependencyScopes.current(currentComposer), null) as T
}

/** Shows [tab]: back to the watchlists with the other tab's state saved, one copy on top. */
private fun NavHostController.openTab(tab: ViewTab) {
    // Watchlists map to WatchlistsRoute and any other tab to SettingsRoute. The options block
    // comes from IconDrawer(14).
    navigate(if (tab == ViewTab.WATCHLISTS) WatchlistsRoute.INSTANCE else SettingsRoute.INSTANCE) { IconDrawer(14).invoke(this) }
}
