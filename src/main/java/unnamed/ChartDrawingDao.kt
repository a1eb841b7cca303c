/*
 * Reads, writes and deletes one JSON payload per market key in the chart_drawings table through
 * Room's suspending connection API. Each call prepares its own statement, binds its arguments and
 * closes the statement in a finally block.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** The chart_drawings table: the drawings of one market's chart as the chart page's JSON. */
class ChartDrawingDao(val db: RoomDatabase) {
    suspend fun get(key: String): String? {
        val _sql = "SELECT payload FROM chart_drawings WHERE market_key = ?"
        // Runs read-only and outside a transaction; a key with no row gives null.
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                if (_stmt.step()) _stmt.getText(0) else null
            } finally {
                // Closing in finally releases the statement even when binding or stepping throws.
                _stmt.close()
            }
        }
    }

    suspend fun save(key: String, payload: String, updatedAt: Long) {
        // With OR REPLACE, a row that conflicts on a unique constraint gives way to the new one
        // instead of the insert failing.
        val _sql = "INSERT OR REPLACE INTO chart_drawings (market_key, payload, updated_at) VALUES (?, ?, ?)"
        // Writes run on a writable connection inside a transaction.
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                _stmt.bindText(2, payload)
                _stmt.bindLong(3, updatedAt)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    suspend fun delete(key: String) {
        val _sql = "DELETE FROM chart_drawings WHERE market_key = ?"
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.bindText(1, key)
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
