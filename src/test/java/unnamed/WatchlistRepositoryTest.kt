/*
 * Exercises WatchlistRepository on the app's Room database, opened with its migrations under
 * Robolectric. One test takes a list through create, fill, rename, sort, duplicate, delete and
 * restore. The other covers reordering, moving items between lists and the 120-item limit. JUnit
 * builds a new class instance for each test, so each test opens its own database in the field
 * initialisers and closes it afterwards.
 */
package unnamed

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.core.data.db.TabGreaterDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opens the app's database the way the Koin module does. */
fun openDatabase(): TabGreaterDatabase =
    Room.databaseBuilder(ApplicationProvider.getApplicationContext<Context>(), TabGreaterDatabase::class.java, "tabgreater.db")
        .addMigrations(*Migrations.migrations)
        .build()

/**
 * Gives the repository both DAOs and a TransactionRunner over the same db, so everything the test
 * writes is read back from that one database.
 */
fun watchlistRepository(db: TabGreaterDatabase) =
    WatchlistRepository(db.watchlistDao, db.watchlistItemDao, TransactionRunner(db))

@RunWith(RobolectricTestRunner::class)
class WatchlistRepositoryTest {
    private val db = openDatabase()
    private val repository = watchlistRepository(db)

    @After
    fun close() = db.close()

    private suspend fun keys(watchlistId: Long) = repository.getItems(watchlistId).map { it.key }

    @Test
    fun watchlistIsCreatedRenamedCopiedAndDeletedButTheLastIsKept() = runBlocking {
        val first = repository.createWatchlist(" Crypto ")
        repository.addItems(first, listOf(ItemDraft("binance:BTC/USDT"), ItemDraft("gate:ETH/USDT", 7L)))
        repository.renameWatchlist(first, "Coins")
        repository.setSort(first, SortModes.NAME)

        // The copy keeps the name Coins and the NAME sort and takes position 1. It carries both
        // items in order, including the second item's accent colour 7.
        val copy = repository.duplicateWatchlist(first, null)!!
        val lists = repository.observeWatchlists().first()
        assertEquals(listOf("Coins", "Coins"), lists.map { it.name })
        assertEquals(listOf(0, 1), lists.map { it.position })
        assertEquals(SortModes.NAME, lists[1].sort)
        assertEquals(listOf("binance:BTC/USDT", "gate:ETH/USDT"), keys(copy))
        assertEquals(7L, repository.getItems(copy)[1].accentColor)

        val deleted = repository.deleteWatchlist(first)!!
        assertEquals(listOf(copy), repository.observeWatchlists().first().map { it.id })
        // With only the copy left, deleting it returns null and the list stays. Restoring the
        // earlier result puts the first list back ahead of the copy, with its items.
        assertNull(repository.deleteWatchlist(copy))

        repository.restoreWatchlist(deleted)
        assertEquals(listOf(first, copy), repository.observeWatchlists().first().map { it.id })
        assertEquals(listOf("binance:BTC/USDT", "gate:ETH/USDT"), keys(first))
    }

    @Test
    fun itemsAreReorderedAndMovedUpToTheLimit() = runBlocking {
        val main = repository.createWatchlist("Main")
        val other = repository.createWatchlist("Other")
        repository.addItems(main, listOf("binance:BTC/USDT", "binance:ETH/USDT", "kraken:SOL/USD").map { ItemDraft(it) })
        repository.addItems(other, listOf(ItemDraft("kraken:SOL/USD")))
        val ids = repository.getItems(main).map { it.id }

        // Only two of the three ids are passed, and ETH, which is left out, ends up after them.
        repository.reorderItems(main, listOf(ids[2], ids[0]))
        assertEquals(listOf("kraken:SOL/USD", "binance:BTC/USDT", "binance:ETH/USDT"), keys(main))

        // SOL is already in the other list, so it leaves main without a second copy there.
        assertTrue(repository.moveItems(listOf(ids[2], ids[1]), other))
        assertEquals(listOf("binance:BTC/USDT"), keys(main))
        assertEquals(listOf("kraken:SOL/USD", "binance:ETH/USDT"), keys(other))

        val full = repository.createWatchlist("Full")
        val drafts = (1..121).map { ItemDraft("binance:C$it/USDT") }
        // Adding 121 drafts to an empty list stores only 120. Full is then at its limit, so the
        // move into it returns false and main stays unchanged.
        assertEquals(120, repository.addItems(full, drafts))
        assertFalse(repository.moveItems(listOf(ids[0]), full))
        assertEquals(listOf("binance:BTC/USDT"), keys(main))
    }
}
