/*
 * Round-trips a watchlist through the backup text format on the same database. It also checks that
 * decode refuses anything that is not this format's object at version 1.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WatchlistBackupTest {
    private val db = openDatabase()
    private val repository = watchlistRepository(db)

    @After
    fun close() = db.close()

    @Test
    fun backupIsExportedAndImportedBack() = runBlocking {
        val main = repository.createWatchlist("Main")
        repository.setPeriod(main, DrawingKey.DAYS_7)
        repository.addItems(main, listOf(ItemDraft("binance:BTC/USDT", 0xFF112233L), ItemDraft("kraken:SOL/USD")))
        val text = WatchlistBackups.encode(repository.exportBackup(1000L))

        // Importing into the database that still holds Main adds a second Main rather than merging
        // into the first.
        val summary = repository.importBackup(WatchlistBackups.decode(text))
        assertEquals(listOf(1, 2, 0), listOf(summary.watchlists, summary.items, summary.skipped))
        val lists = repository.observeWatchlists().first()
        assertEquals(listOf("Main", "Main"), lists.map { it.name })
        // lists[1] is the imported copy: its period, item order and colours match the original.
        assertEquals(DrawingKey.DAYS_7, lists[1].period)
        val items = repository.getItems(lists[1].id)
        assertEquals(listOf("binance:BTC/USDT", "kraken:SOL/USD"), items.map { it.key })
        assertEquals(listOf(0xFF112233L, null), items.map { it.accentColor })
    }

    @Test
    fun backupOfAnotherFormatOrVersionIsRefused() {
        val other = """{"format":"other-app","version":1,"exportedAt":1,"watchlists":[]}"""
        assertThrows(IllegalArgumentException::class.java) { WatchlistBackups.decode(other) }
        // The right format at version 2 is refused too, as is JSON that is not an object.
        assertThrows(IllegalArgumentException::class.java) { WatchlistBackups.decode(other.replace("other-app", "tabgreater-watchlists").replace("\"version\":1", "\"version\":2")) }
        assertThrows(IllegalArgumentException::class.java) { WatchlistBackups.decode("[]") }
    }
}
