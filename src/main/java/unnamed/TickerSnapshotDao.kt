/*
 * Reads, writes and deletes ticker_snapshots rows through Room. Reads and deletes build an IN list
 * with one placeholder per key, bind the keys in that same order, and close the statement however
 * the block ends. Upserts hand the whole list to the insert adapter.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** The ticker_snapshots table: the last ticker seen for each market. */
class TickerSnapshotDao(val db: RoomDatabase) {
    /**
     * Built once with the DAO and reused by every upsert.
     */
    val insertAdapter = SyncCache(11)

    suspend fun upsert(snapshots: List<TickerSnapshotEntity>) {
        // The flags ask Room for a write connection inside a transaction, so the list is stored
        // all together or, if one row fails, not at all.
        performSuspending(db, false, true) { _connection -> insertAdapter.insert(_connection, snapshots) }
    }

    suspend fun getForKeys(keys: List<String>): List<TickerSnapshotEntity> {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("SELECT * FROM ticker_snapshots WHERE market_key IN (")
        // One placeholder per key: three keys give three question marks, and the bind loop below
        // must fill exactly keys.size slots, counting from 1.
        appendPlaceholders(_stringBuilder, keys.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        return performSuspending(db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in keys) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // Columns are looked up by name once, before stepping, so a missing column throws
                // here rather than giving wrong values.
                val _columnIndexOfKey = getColumnIndexOrThrow(_stmt, "market_key")
                val _columnIndexOfLast = getColumnIndexOrThrow(_stmt, "last")
                val _columnIndexOfOpen = getColumnIndexOrThrow(_stmt, "open")
                val _columnIndexOfHigh = getColumnIndexOrThrow(_stmt, "high")
                val _columnIndexOfLow = getColumnIndexOrThrow(_stmt, "low")
                val _columnIndexOfVolume = getColumnIndexOrThrow(_stmt, "volume")
                val _columnIndexOfQuoteVolume = getColumnIndexOrThrow(_stmt, "quote_volume")
                val _columnIndexOfChangePct = getColumnIndexOrThrow(_stmt, "change_pct")
                val _columnIndexOfBid = getColumnIndexOrThrow(_stmt, "bid")
                val _columnIndexOfAsk = getColumnIndexOrThrow(_stmt, "ask")
                val _columnIndexOfTimestamp = getColumnIndexOrThrow(_stmt, "timestamp")
                val _result = mutableListOf<TickerSnapshotEntity>()
                // Each step yields one row. Keys with no stored snapshot produce no row, so the
                // result can be shorter than keys, and its order is whatever SQLite returns.
                while (_stmt.step()) {
                    _result.add(
                        TickerSnapshotEntity(
                            _stmt.getText(_columnIndexOfKey),
                            _stmt.getDouble(_columnIndexOfLast),
                            _stmt.nullableDouble(_columnIndexOfOpen),
                            _stmt.nullableDouble(_columnIndexOfHigh),
                            _stmt.nullableDouble(_columnIndexOfLow),
                            _stmt.nullableDouble(_columnIndexOfVolume),
                            _stmt.nullableDouble(_columnIndexOfQuoteVolume),
                            _stmt.nullableDouble(_columnIndexOfChangePct),
                            _stmt.nullableDouble(_columnIndexOfBid),
                            _stmt.nullableDouble(_columnIndexOfAsk),
                            _stmt.getLong(_columnIndexOfTimestamp),
                        )
                    )
                }
                _result
            } finally {
                // Closed in finally, so a failed bind, lookup or step still releases the
                // statement.
                _stmt.close()
            }
        }
    }

    suspend fun deleteForKeys(keys: List<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM ticker_snapshots WHERE market_key IN (")
        appendPlaceholders(_stringBuilder, keys.size)
        _stringBuilder.append(")")
        val _sql = _stringBuilder.toString()
        performSuspending(db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex = 1
                for (_item in keys) {
                    _stmt.bindText(_argIndex, _item)
                    _argIndex++
                }
                // A DELETE yields no rows, so one step runs it completely.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * getDouble would turn a SQL NULL into 0.0, so the nullable columns are checked first and kept
     * as null.
     */
    private fun SQLiteStatement.nullableDouble(index: Int): Double? = if (isNull(index)) null else getDouble(index)
}
