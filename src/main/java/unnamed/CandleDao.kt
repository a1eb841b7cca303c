package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement

/** The candles table: bars kept per market and timeframe. */
class CandleDao(val db: RoomDatabase) {
    val insertAdapter = SyncCache(10)

    suspend fun upsert(candles: List<CandleEntity>) {
        performSuspending(db, false, true) { _connection -> insertAdapter.insert(_connection, candles) }
    }

    /** The newest [limit] bars of a market at a timeframe, newest first. */
    @Suppress("UNCHECKED_CAST")
    suspend fun latest(key: String, timeframe: String, limit: Int): List<CandleEntity> =
        performSuspending(db, true, false, QueryExecutor(limit, 0, key, timeframe)) as List<CandleEntity>

    suspend fun deleteForKeys(keys: List<String>) {
        val _stringBuilder = StringBuilder()
        _stringBuilder.append("DELETE FROM candles WHERE market_key IN (")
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
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }
}
