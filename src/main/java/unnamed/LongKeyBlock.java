/*
 * Looks up one watchlist by its numeric id on a Room connection and maps the row through
 * LoadAllBlock.readWatchlist, giving null when no row matches.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/** Reads the watchlist row with the given id, or null (kind 2). */
public final class LongKeyBlock implements Function1<SQLiteConnection, SyncItem> {
    public final int kind;
    public final long key;

    public LongKeyBlock(int kind, long key) {
        this.kind = kind;
        this.key = key;
    }

    @Override
    public final SyncItem invoke(SQLiteConnection connection) {
        // The statement is closed in finally, so it is released whether a row is found, none is,
        // or reading throws.
        SQLiteStatement statement = connection.prepare("SELECT * FROM watchlists WHERE id = ?");
        try {
            statement.bindLong(1, key);
            // Only the first step is read; step() returning false means no match and yields null.
            return statement.step() ? LoadAllBlock.readWatchlist(statement) : null;
        } finally {
            statement.close();
        }
    }
}
