/*
 * Wraps a RoomDatabase with watchlist item reads, writes and a flow from createFlow on the
 * "watchlists" table, each passing a block object to perform. The two companion helpers read the
 * items with load and then issue one position write per item, so positions end up as consecutive
 * indexes starting at 0.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashSet

class WatchlistDao(val scope: RoomDatabase) {
    val cache = SyncCache(7)
    val pending = ShareDelayHelper(4)

    companion object {
        /** Rewrites the position of every item whose stored position differs from its index. */
        @JvmStatic
        suspend fun syncItems(i: WatchlistDao) {
            // The expected position is the item's index in load order, so stored positions 0, 2, 5
            // produce writes of 1 and 2 for the second and third items only.
            var expected = 0
            for (item in i.load()) {
                if (item.position != expected) {
                    i.scope.perform(false, true, SyncOffsetBlock(expected, item.id))
                }
                expected += 1
            }
        }

        /** Keeps the local order of ids still present remotely, appends the remaining remote ids and stores the positions. */
        @JvmStatic
        suspend fun mergeIds(i: WatchlistDao, local: ArrayList<Long>) {
            val remote = i.load()
            val remoteIds = HashSet<Long>()
            for (item in remote) {
                remoteIds.add(item.id)
            }

            // Insertion order becomes the result order: local 3, 1, 9 with remote 1, 2, 3 gives 3,
            // 1, 2, so 9 is dropped and repeated local ids collapse into one.
            val orderedIds = LinkedHashSet<Long>()
            for (id in local) {
                if (id in remoteIds) {
                    orderedIds.add(id)
                }
            }

            for (item in remote) {
                orderedIds.add(item.id)
            }

            // Every id gets a write, even when its stored position is already correct.
            var position = 0
            for (id in orderedIds) {
                i.scope.perform(false, true, SyncOffsetBlock(position, id))
                position += 1
            }
        }
    }

    suspend fun load(): List<SyncItem> = scope.perform(true, false, LoadAllBlock(0))

    suspend fun loadAt(pos: Long) = scope.perform(true, false, LongKeyBlock(2, pos))

    suspend fun update(item: SyncItem) = scope.perform(false, true, ItemWriteBlock(this, item, 1))

    fun observeAll(): Flow<List<SyncItem>> = createFlow(scope, false, arrayOf("watchlists"), LoadAllBlock(0))

    suspend fun insert(item: SyncItem): Long = scope.perform(false, true, ItemWriteBlock(this, item, 0)) as Long

    suspend fun delete(id: Long) = scope.perform(false, true, WatchlistStatement(3, id))

    /** Stores one text setting; kind as in [WatchlistSettingUpdate]. */
    suspend fun setValue(id: Long, value: String, kind: Int) = scope.perform(false, true, WatchlistSettingUpdate(value, id, kind))
}
