/*
 * Removes cached ids that are no longer in a given set of market keys, from two stores in turn.
 * prune first reads the first list emitted by the watchlist flow and stops if it is empty.
 * Otherwise it builds a string set of the valid keys. It reads an id list for each store and
 * passes it to deleteMissing, which hands the absent ids to a batch callback. Errors other than
 * cancellation are logged and swallowed.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

import java.util.HashSet
import java.util.concurrent.CancellationException

class CacheMaintenance(
    val watchlist: WatchlistRepository,
    val io: CandleDao,
    val defaults: TickerSnapshotDao,
    @JvmField val scope: CoroutineScope,
    val updates: Flow<*>,
) {
    private companion object {
        private const val TAG = "CacheMaintenance"
    }

    suspend fun deleteMissing(
        list: List<String>,
        set: HashSet<String>,
        deleteBatch: suspend (List<String>) -> Unit,
    ) {
        val missing = mutableListOf<String>()
        // Order from the list is kept, and a duplicated missing id is added once per occurrence.
        for (id in list) if (id !in set) missing.add(id)
        // With nothing missing, deleteBatch is never called.
        if (missing.isEmpty()) return
        // Hand the missing ids over in batches of 500.
        for (batch in missing.chunked(500)) deleteBatch(batch)
    }

    suspend fun prune(validIds: Set<MarketKey>) {
        try {
            // An empty watchlist means nothing is pruned at all, whatever validIds holds.
            if (watchlist.observeWatchlists().first().isEmpty()) return
            val keep = HashSet<String>(validIds.size)
            for (item in validIds) keep.add(item.value)
            val primaryIds = DatabaseCalls.perform(io.db, true, false, ConnectionBlock(23))
            deleteMissing(primaryIds, keep, PruneBatch(this, null, 0))
            val secondaryIds = DatabaseCalls.perform(defaults.db, true, false, StatementBlock(25))
            deleteMissing(secondaryIds, keep, PruneBatch(this, null, 1))
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of being logged as a failure.
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "cache prune failed", e)
        }
    }
}
