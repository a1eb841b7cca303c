/*
 * Tests SettingsViewModel against the real settings store, the app's database and documents served
 * by Robolectric's content resolver. Setters, export and import run on the view model's scope,
 * which these tests drive by idling the main looper in await. Results arrive either in state or as
 * one-off events in the events channel. The export test wipes and reopens the database to import
 * into a fresh install, which is why db is a var: close must reach the current one.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Looper
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
class SettingsViewModelTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private var db = openDatabase()

    /** The documents the user picks stand as streams registered with the content resolver. */
    private val resolver = shadowOf(context.contentResolver)

    /** The settings store is one per process: what a test wrote goes before the next test. */
    @After
    fun close() {
        db.close()
        runBlocking { context.settingsDataStore.edit { it.clear() } }
    }

    private fun viewModel() = SettingsViewModel(context, Preferences(context), watchlistRepository(db))

    /** Runs the main looper (the view model's scope) until [done] holds. */
    private fun <T> await(done: () -> T?): T {
        // Runs up to 500 rounds of idling the main looper and sleeping 10 ms. It returns the first
        // non-null result of done, and fails otherwise.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(10)
        }
        error("timed out")
    }

    /**
     * tryReceive never suspends, and getOrNull yields null while the channel is empty, so await
     * keeps polling until an event is sent.
     */
    private fun SettingsViewModel.nextEvent(): SettingsEvent = await { events.tryReceive().getOrNull() }

    @Test
    fun settingsWrittenThroughTheViewModelAreKeptInTheStore() {
        val vm = viewModel()
        vm.setShrinkZeros(true)
        vm.setWatchlistInterval(10_000L)
        vm.setRefreshMode(RefreshMode.LIVE)
        vm.setWifiOnly(true)
        // takeIf turns false into null, so this waits for the last setter to reach the state
        // before the store is read.
        await { vm.state.value.widgetSettings.wifiOnly.takeIf { it } }

        // A new store reader, as after a restart, reads what the view model wrote.
        val stored = Preferences(context)
        runBlocking {
            assertEquals(true, stored.shrinkZeros.first())
            assertEquals(10_000L, stored.watchlistIntervalMs.first())
            assertEquals("LIVE", stored.widgetRefresh.first())
            assertEquals(true, stored.liveWifiOnly.first())
        }
        // A second view model reads the same store; waiting for shrinkZeros skips its state from
        // before the stored values load.
        val state = viewModel().let { restarted -> await { restarted.state.value.takeIf { it.shrinkZeros } } }
        assertEquals(listOf(true, 10_000L, RefreshMode.LIVE), listOf(state.shrinkZeros, state.watchlistIntervalMs, state.widgetSettings.refreshMode))
    }

    @Test
    fun exportWritesTheBackupAndItsImportRestoresTheLists() {
        val repository = watchlistRepository(db)
        runBlocking {
            val main = repository.createWatchlist("Main")
            // Only the second item carries an accent colour, so the restore must keep colours per
            // item.
            repository.addItems(main, listOf(ItemDraft("binance:BTC/USDT"), ItemDraft("kraken:SOL/USD", 0xFF112233L)))
            repository.addItems(repository.createWatchlist("Stocks"), listOf(ItemDraft("gate:AAPLX/USDT")))
        }
        val document = Uri.parse("content://com.android.externalstorage.documents/document/backup.json")
        val written = ByteArrayOutputStream()
        // What the view model writes to this URI lands in written, which the test then parses as
        // JSON.
        resolver.registerOutputStream(document, written)
        val vm = viewModel()
        vm.export(document)
        assertEquals(2, (vm.nextEvent() as ExportSucceeded).watchlists)
        val json = JSONObject(written.toString("UTF-8"))
        assertEquals("tabgreater-watchlists", json.getString("format"))
        assertEquals(listOf("Main", "Stocks"), (0 until 2).map { json.getJSONArray("watchlists").getJSONObject(it).getString("name") })

        // A fresh install: empty database, then the import of the exported file.
        db.close()
        // Closing before deleting releases the file. Reassigning db makes the later view models,
        // the repository and close use the new database.
        context.deleteDatabase("tabgreater.db")
        db = openDatabase()
        val fresh = viewModel()
        resolver.registerInputStream(document, ByteArrayInputStream(written.toByteArray()))
        fresh.readImport(document)
        // The import is read first and held for confirmation: 2 items in Main plus 1 in Stocks
        // give 3.
        assertEquals(3, await { fresh.state.value.importState }.request.itemCount)
        fresh.confirmImport()
        val summary = (fresh.nextEvent() as ImportSucceeded).summary
        // Both lists and all three items are added to the empty database, and none is skipped.
        assertEquals(listOf(2, 3, 0), listOf(summary.watchlists, summary.items, summary.skipped))
        val restored = watchlistRepository(db)
        runBlocking {
            val lists = restored.observeWatchlists().first()
            assertEquals(listOf("Main", "Stocks"), lists.map { it.name })
            assertEquals(listOf("binance:BTC/USDT", "kraken:SOL/USD"), restored.getItems(lists[0].id).map { it.key })
            assertEquals(0xFF112233L, restored.getItems(lists[0].id)[1].accentColor)
        }
        // After the import, the pending request is cleared and busy ends.
        assertNull(await { fresh.state.value.takeIf { it.importState == null && !it.busy } }.importState)
    }

    @Test
    fun aFileOfAnotherFormatIsRefusedWithItsMessage() {
        val document = Uri.parse("content://com.android.externalstorage.documents/document/other.json")
        val text = """{"format":"other-app","version":1,"exportedAt":1,"watchlists":[]}"""
        resolver.registerInputStream(document, ByteArrayInputStream(text.toByteArray()))
        val vm = viewModel()
        vm.readImport(document)
        // The format check fails before any request is held, so importState stays null.
        assertEquals("Not a watchlist backup: format other-app", (vm.nextEvent() as ImportFailed).message)
        assertNull(vm.state.value.importState)
    }

    @Test
    fun anImportWhoseTransactionFailsIsReportedAndEndsTheBusyState() {
        val text = runBlocking {
            val repository = watchlistRepository(db)
            repository.createWatchlist("Main")
            // A valid backup of one empty list, so the only failure left is the database write.
            WatchlistBackups.encode(repository.exportBackup(1L))
        }
        val document = Uri.parse("content://com.android.externalstorage.documents/document/backup.json")
        resolver.registerInputStream(document, ByteArrayInputStream(text.toByteArray()))
        val vm = viewModel()
        vm.readImport(document)
        await { vm.state.value.importState }
        // The database is gone before the confirmed import writes.
        db.close()
        vm.confirmImport()
        // The write error arrives as an ImportFailed event, and busy is false once importState is
        // cleared.
        assertTrue(vm.nextEvent() is ImportFailed)
        assertFalse(await { vm.state.value.takeIf { it.importState == null } }.busy)
    }
}
