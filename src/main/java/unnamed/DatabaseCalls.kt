/*
 * Both forms pass their arguments unchanged to Room's performSuspending, which runs the block on a
 * database connection, read-only or inside a transaction as the two flags ask.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Room's performSuspending under the names the DAO callers use. */
object DatabaseCalls {
    suspend fun <R> perform(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
        performSuspending(db, isReadOnly, inTransaction, block)
}

suspend fun <R> RoomDatabase.perform(isReadOnly: Boolean, inTransaction: Boolean, block: (SQLiteConnection) -> R): R =
    performSuspending(this, isReadOnly, inTransaction, block)
