/*
 * Renders the settings screen on a SettingsViewModel that Koin supplies, with values written
 * beforehand, and checks the texts that reflect them. The Wi-Fi only row must be absent in a
 * fifteen-minute mode and present once the mode turns LIVE.
 */
package unnamed

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val db = openDatabase()

    @After
    fun close() {
        stopKoin()
        db.close()
        runBlocking { context.settingsDataStore.edit { it.clear() } }
    }

    @Test
    fun theScreenShowsTheStoredSettingsAndTheWifiRowOnlyInLiveMode() {
        val vm = SettingsViewModel(context, Preferences(context), watchlistRepository(db))
        // The settings store is one per process: the test sets what it reads.
        vm.setRefreshMode(RefreshMode.MIN_15)
        vm.setWatchlistInterval(5_000L)
        // Stops any Koin left running, so the module serving this exact view model can start.
        stopKoin()
        startKoin { modules(module { viewModel { vm } }) }
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SettingsScreen.settingsContent({}, Modifier, null, false, currentComposer, 0) }
        // The predicate names the texts expected once the store writes have reached the screen.
        // before.toString() serves as the failure message.
        val before = activity.screenTexts { "Every 15 min" in it && "Prices refresh every 5 s" in it }
        assertTrue(before.toString(), "Every 15 min" in before && "Wi-Fi only" !in before && "Prices refresh every 5 s" in before)

        // Changing the mode on the same view model must recompose the screen so that it shows the
        // Wi-Fi row.
        vm.setRefreshMode(RefreshMode.LIVE)
        assertTrue("Wi-Fi only" in activity.screenTexts { "Wi-Fi only" in it })
    }
}
