/*
 * Runs on a SQLite connection as a function and sets the position of the watchlist with the given
 * id; an id with no row updates nothing.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Stores one watchlist's position. */
public final class SyncOffsetBlock implements Function1<SQLiteConnection, Unit> {
    public final int position;
    public final long id;

    public SyncOffsetBlock(int position, long id) {
        this.position = position;
        this.id = id;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE watchlists SET position = ? WHERE id = ?");
        try {
            statement.bindLong(1, position);
            statement.bindLong(2, id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // Closing in finally releases the statement even when binding or stepping throws.
            statement.close();
        }
    }
}
