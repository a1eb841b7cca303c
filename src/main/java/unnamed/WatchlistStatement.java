package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Deletes the watchlist with the given id (kind 3); its items go with it through the foreign key. */
public final class WatchlistStatement implements Function1<SQLiteConnection, Unit> {
    public final int kind;
    public final long id;

    public WatchlistStatement(int kind, long id) {
        this.kind = kind;
        this.id = id;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("DELETE FROM watchlists WHERE id = ?");
        try {
            statement.bindLong(1, id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
