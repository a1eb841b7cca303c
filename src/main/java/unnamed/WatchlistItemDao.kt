/*
 * Room's connection helpers run the reads and writes. The observe methods return createFlow flows
 * bound to the watchlist_items table, so they query again after that table changes. The suspend
 * methods run through performSuspending: reads are read-only and outside a transaction, and writes
 * are writable and inside one. Each block prepares one statement, binds arguments from index 1,
 * steps through it and closes it in finally, even if a step throws.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** Queries and writes of the watchlist_items table. */
class WatchlistItemDao(val database: RoomDatabase) {
    /**
     * Only insert uses this adapter: it gets the connection and the entities and yields the new
     * row ids.
     */
    val insertAdapter = SyncCache(8)

    /**
     * The flow and getItems share the same QueryBlock, so both return the same row set. The flow
     * re-queries whenever watchlist_items changes.
     */
    fun observeItems(watchlistId: Long): Flow<List<WatchlistItemEntity>> =
        createFlow(database, false, arrayOf("watchlist_items"), QueryBlock(4, watchlistId))

    suspend fun getItems(watchlistId: Long): List<WatchlistItemEntity> =
        performSuspending(database, true, false, QueryBlock(4, watchlistId))

    /** The distinct market keys of every watchlist. */
    fun observeAllKeys(): Flow<List<String>> {
        // DISTINCT turns a key held by several watchlists into one row. There is no ORDER BY, so
        // the order is whatever SQLite gives.
        val _sql = "SELECT DISTINCT market_key FROM watchlist_items"
        return createFlow(database, false, arrayOf("watchlist_items")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result = mutableListOf<String>()
                while (_stmt.step()) {
                    _result.add(_stmt.getText(0))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /** The number of items of every watchlist that has any, by watchlist id. */
    fun observeCounts(): Flow<Map<Long, Int>> {
        // A watchlist with no items forms no group, so it has no entry in the map.
        val _sql = "SELECT watchlist_id, COUNT(*) FROM watchlist_items GROUP BY watchlist_id"
        return createFlow(database, false, arrayOf("watchlist_items")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _result = LinkedHashMap<Long, Int>()
                while (_stmt.step()) {
                    // COUNT(*) is read as a long and narrowed to Int. For example, watchlist 7
                    // with three items gives the entry 7 → 3.
                    _result[_stmt.getLong(0)] = _stmt.getLong(1).toInt()
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    suspend fun getByIds(ids: Collection<Long>): List<WatchlistItemEntity> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM watchlist_items WHERE id IN (")
        // One placeholder per id: three ids give "?,?,?".
        appendPlaceholders(_stringBuilder, ids.size)
        // Rows come grouped by list, in each list's stored position, and id breaks ties between
        // equal positions.
        _stringBuilder.append(") ORDER BY watchlist_id, position, id")
        val _sql = _stringBuilder.toString()
        return performSuspending(database, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Ids are bound in the collection's iteration order, matching the placeholders
                // appended above.
                var _argIndex = 1
                for (_item in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                val _result = mutableListOf<WatchlistItemEntity>()
                while (_stmt.step()) {
                    _result.add(QueryBlock.readItem(_stmt))
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun insert(items: List<WatchlistItemEntity>): List<Long> = performSuspending(database, false, true) { _connection ->
        insertAdapter.insertAndReturnIdsList(_connection, items) as List<Long>
    }

    suspend fun deleteByIds(ids: Collection<Long>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM watchlist_items WHERE id IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /** Puts an item at a position of a watchlist, its own or another. */
    suspend fun place(id: Long, watchlistId: Long, position: Int) {
        // Setting watchlist_id and position together lets one update serve both a reorder within a
        // list and a move to another list. No other row's position is shifted here.
        val _sql = "UPDATE watchlist_items SET watchlist_id = ?, position = ? WHERE id = ?"
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindLong(1, watchlistId)
                _stmt.bindLong(2, position.toLong())
                _stmt.bindLong(3, id)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    suspend fun setAccentColor(ids: Collection<Long>, color: Long?) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("UPDATE watchlist_items SET accent_color = ? WHERE id IN (")
        appendPlaceholders(_stringBuilder, ids.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        performSuspending(database, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // The colour takes placeholder 1, so the ids start at 2. A null colour is bound as
                // SQL NULL.
                if (color == null) _stmt.bindNull(1) else _stmt.bindLong(1, color)
                var _argIndex = 2
                for (_item in ids) {
                    _stmt.bindLong(_argIndex, _item)
                    _argIndex++
                }
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
