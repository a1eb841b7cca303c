package unnamed

import com.rallato.tabgreater.core.model.`SortMode$Companion`
import com.rallato.tabgreater.core.model.`SparkPeriod$Companion`
import com.rallato.tabgreater.core.model.`TileSize$Companion`
import com.rallato.tabgreater.core.model.Watchlist
import com.rallato.tabgreater.core.model.WatchlistItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The watchlists and their items. Writes that touch several rows run in one transaction; a list
 * holds at most [MAX_ITEMS] markets, each at most once.
 */
class WatchlistRepository(
    val watchlistDao: WatchlistDao,
    val dao: WatchlistItemDao,
    val transactionRunner: TransactionRunner,
) {
    fun observeWatchlists(): Flow<List<Watchlist>> = watchlistDao.observeAll().map { rows -> rows.map { it.toWatchlist() } }

    fun observeItems(watchlistId: Long): Flow<List<WatchlistItem>> =
        dao.observeItems(watchlistId).map { rows -> rows.map { it.toItem() } }

    /** The market keys of every watchlist. */
    fun observeMarketKeys(): Flow<Set<MarketKey>> = dao.observeAllKeys().map { keys -> keys.mapTo(HashSet()) { MarketKey(it) } }

    suspend fun getItems(watchlistId: Long): List<WatchlistItem> = dao.getItems(watchlistId).map { it.toItem() }

    /** The watchlist with its items, as kept to undo its deletion. */
    suspend fun getWatchlist(id: Long): WatchlistSnapshot? {
        val row = watchlistDao.loadAt(id) ?: return null
        return WatchlistSnapshot(row.toWatchlist(), getItems(id))
    }

    /** The first watchlist; when there is none, a new one. */
    suspend fun defaultWatchlistId(): Long =
        inTransaction { watchlistDao.load().firstOrNull()?.id ?: createWatchlist("Watchlist") }

    /** Adds a watchlist after the others, with the default period, tile size and sort. */
    suspend fun createWatchlist(name: String): Long = inTransaction {
        val position = (watchlistDao.load().maxOfOrNull { it.position } ?: -1) + 1
        watchlistDao.insert(SyncItem(0, name.trim(), position, DrawingKey.HOURS_24.value, TileSize.SMALL.key, SortModes.CUSTOM.value))
    }

    suspend fun renameWatchlist(id: Long, name: String) {
        val trimmed = name.trim()
        if (trimmed.isEmpty()) return
        watchlistDao.setValue(id, trimmed, 0)
    }

    /** Copies a watchlist with its items after the others; a null name keeps the source's name. */
    suspend fun duplicateWatchlist(id: Long, name: String?): Long? = inTransaction {
        val source = watchlistDao.loadAt(id) ?: return@inTransaction null
        val position = (watchlistDao.load().maxOfOrNull { it.position } ?: -1) + 1
        val copyId = watchlistDao.insert(
            SyncItem(0, name?.trim() ?: source.name, position, source.period, source.tileSize, source.sort),
        )
        val items = dao.getItems(id)
        dao.insert(items.mapIndexed { index, item -> WatchlistItemEntity.copy(item, copyId, index, 0) })
        copyId
    }

    /**
     * Deletes a watchlist with its items and returns what [restoreWatchlist] needs to undo it; the
     * last watchlist is kept and gives null, as does an unknown id.
     */
    suspend fun deleteWatchlist(id: Long): WatchlistSnapshot? = inTransaction {
        if (watchlistDao.load().size <= 1) return@inTransaction null
        val deleted = getWatchlist(id) ?: return@inTransaction null
        watchlistDao.delete(id)
        WatchlistDao.syncItems(watchlistDao)
        deleted
    }

    /** Puts a deleted watchlist back at its place, with its ids and items. */
    suspend fun restoreWatchlist(snapshot: WatchlistSnapshot) {
        inTransaction {
            val watchlist = snapshot.watchlist
            val order = ArrayList(watchlistDao.load().map { it.id })
            order.add(watchlist.position.coerceIn(0, order.size), watchlist.id)
            watchlistDao.insert(
                SyncItem(watchlist.id, watchlist.name, watchlist.position, watchlist.period.value, watchlist.tileSize.key, watchlist.sort.value),
            )
            dao.insert(snapshot.items.map { WatchlistItemEntity(it.id, it.watchlistId, it.key, it.position, it.accentColor) })
            WatchlistDao.mergeIds(watchlistDao, order)
        }
    }

    /** Stores the order of the watchlists; ids left out keep their order after the given ones. */
    suspend fun reorderWatchlists(ids: List<Long>) {
        inTransaction { WatchlistDao.mergeIds(watchlistDao, ArrayList(ids)) }
    }

    suspend fun setPeriod(id: Long, period: DrawingKey) = watchlistDao.setValue(id, period.value, 1)

    suspend fun setTileSize(id: Long, tileSize: TileSize) = watchlistDao.setValue(id, tileSize.key, 2)

    suspend fun setSort(id: Long, sort: SortModes) = watchlistDao.setValue(id, sort.value, 3)

    /**
     * Appends the markets not yet in the watchlist, as many as fit under [MAX_ITEMS], and returns
     * how many were added.
     */
    suspend fun addItems(watchlistId: Long, items: List<ItemDraft>): Int = inTransaction {
        val existing = dao.getItems(watchlistId)
        val keys = existing.mapTo(HashSet()) { it.marketKey }
        val added = items.filter { keys.add(it.key) }.take(MAX_ITEMS - existing.size)
        dao.insert(added.mapIndexed { index, draft -> WatchlistItemEntity(watchlistId, draft.key, existing.size + index, draft.accentColor, 0) })
        added.size
    }

    suspend fun removeItems(ids: List<Long>) = dao.deleteByIds(ids)

    /** Stores the order of a watchlist's items; items left out follow in their current order. */
    suspend fun reorderItems(watchlistId: Long, ids: List<Long>) {
        inTransaction {
            val current = dao.getItems(watchlistId).map { it.id }
            val order = LinkedHashSet(ids.filter { it in current })
            order.addAll(current)
            order.forEachIndexed { index, id -> dao.place(id, watchlistId, index) }
        }
    }

    /** Moves the given items to the top of their watchlist, keeping their order. */
    suspend fun moveItemsToTop(watchlistId: Long, ids: Collection<Long>) {
        inTransaction {
            val current = dao.getItems(watchlistId).map { it.id }
            reorderItems(watchlistId, current.filter { it in ids })
        }
    }

    suspend fun setAccentColor(ids: Collection<Long>, color: Long?) = dao.setAccentColor(ids, color)

    /**
     * Moves items to the end of another watchlist; an item whose market that list already holds
     * is dropped. Nothing moves, and false is returned, when the list would pass [MAX_ITEMS].
     */
    suspend fun moveItems(ids: Collection<Long>, targetWatchlistId: Long): Boolean = inTransaction {
        val target = dao.getItems(targetWatchlistId)
        val keys = target.mapTo(HashSet()) { it.marketKey }
        val moving = dao.getByIds(ids).filter { it.watchlistId != targetWatchlistId }
        val (duplicates, moved) = moving.partition { !keys.add(it.marketKey) }
        if (target.size + moved.size > MAX_ITEMS) return@inTransaction false
        moved.forEachIndexed { index, item -> dao.place(item.id, targetWatchlistId, target.size + index) }
        if (duplicates.isNotEmpty()) dao.deleteByIds(duplicates.map { it.id })
        true
    }

    /** Runs [block] in one transaction through [transactionRunner]. */
    @Suppress("UNCHECKED_CAST")
    private suspend fun <R> inTransaction(block: suspend () -> R): R =
        transactionRunner.runInTransaction(block as Function1<Any?, Any?>) as R

    companion object {
        const val MAX_ITEMS = 120
    }
}

/** A watchlist with its items. */
class WatchlistSnapshot(val watchlist: Watchlist, val items: List<WatchlistItem>)

/** A market to add to a watchlist. */
class ItemDraft(val key: String, val accentColor: Long? = null)

fun SyncItem.toWatchlist(): Watchlist = Watchlist(
    id,
    name,
    position,
    `SparkPeriod$Companion`.fromValue(period),
    `TileSize$Companion`.fromKey(tileSize),
    `SortMode$Companion`.fromValue(sort),
)

fun WatchlistItemEntity.toItem(): WatchlistItem = WatchlistItem(id, watchlistId, marketKey, position, accentColor)
