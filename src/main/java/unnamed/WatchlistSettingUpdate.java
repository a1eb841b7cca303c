/*
 * It runs as a block on a database connection. It picks an UPDATE of one watchlists column, binds
 * value first and id second, and steps it once.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stores one text setting of a watchlist; kind picks the column: 0 name, 1 period, 2 tile size,
 * 3 sort.
 */
public final class WatchlistSettingUpdate implements Function1<SQLiteConnection, Unit> {
    public final String value;
    public final long id;
    public final int kind;

    public WatchlistSettingUpdate(String value, long id, int kind) {
        this.value = value;
        this.id = id;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        String sql;
        // Any kind other than 0, 1 or 2 updates sort; for example, kind 7 sets the sort column.
        switch (kind) {
            case 0:
                sql = "UPDATE watchlists SET name = ? WHERE id = ?";
                break;
            case 1:
                sql = "UPDATE watchlists SET period = ? WHERE id = ?";
                break;
            case 2:
                sql = "UPDATE watchlists SET tile_size = ? WHERE id = ?";
                break;
            default:
                sql = "UPDATE watchlists SET sort = ? WHERE id = ?";
                break;
        }
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // Every column is bound as text, so the period, tile size and sort arrive as strings.
            // An id with no row changes nothing.
            statement.bindText(1, value);
            statement.bindLong(2, id);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            // The finally block releases the statement even when prepare succeeds but step throws.
            statement.close();
        }
    }
}
