/*
 * Seeds candles and ticker snapshots for three market keys, then runs CacheMaintenance.prune. An
 * empty set of watchlist keys deletes nothing. Once one watchlist holds gate:ETH/USDT, pruning
 * with the repository's current market keys leaves only that key in both stores.
 */
package unnamed

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheMaintenanceTest {
    /**
     * Each test instance opens its own database, which is closed after the test.
     */
    private val db = openDatabase()
    private val repository = watchlistRepository(db)
    private val maintenance =
        CacheMaintenance(repository, db.candleDao, db.tickerSnapshotDao, MainScope(), repository.observeMarketKeys())

    @After
    fun close() = db.close()

    /**
     * Returns the two lists of stored keys that the test compares against, each sorted so that
     * storage order does not matter.
     */
    private suspend fun cached(): Pair<List<String>, List<String>> = Pair(
        DatabaseCalls.perform(db, true, false, ConnectionBlock(23)).sorted(),
        DatabaseCalls.perform(db, true, false, StatementBlock(25)).sorted(),
    )

    @Test
    fun pruneDeletesOnlyKeysInNoWatchlistAndNothingWithoutWatchlists() = runBlocking {
        val keys = listOf("binance:BTC/USDT", "gate:ETH/USDT", "kraken:SOL/USD")
        db.candleDao.upsert(keys.map { CandleEntity(it, "1h", 0L, 1.0, 2.0, 0.5, 1.5, 10.0) })
        db.tickerSnapshotDao.upsert(keys.map { TickerSnapshotEntity(it, 1.0, null, null, null, null, null, null, null, null, 5L) })

        // With no watchlist keys at all, prune deletes nothing.
        maintenance.prune(emptySet())
        assertEquals(Pair(keys, keys), cached())

        val list = repository.createWatchlist("Main")
        repository.addItems(list, listOf(ItemDraft("gate:ETH/USDT")))
        // The first value of the key flow is the set after the add, so prune keeps gate:ETH/USDT
        // and drops the other two keys.
        maintenance.prune(repository.observeMarketKeys().first())
        assertEquals(Pair(listOf("gate:ETH/USDT"), listOf("gate:ETH/USDT")), cached())
    }
}
