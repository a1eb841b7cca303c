/*
 * Runs one query over the watchlists table on the given connection and turns each result row into
 * a SyncItem. invoke steps the statement until it reports no more rows, and readWatchlist maps the
 * row at the current step.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Reads every watchlist row in display order (kind 0). */
public final class LoadAllBlock implements Function1<SQLiteConnection, List<SyncItem>> {
    public final int kind;

    public LoadAllBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final List<SyncItem> invoke(SQLiteConnection connection) {
        // Ties on position fall back to id, so equal positions still come back in a fixed order.
        SQLiteStatement statement = connection.prepare("SELECT * FROM watchlists ORDER BY position, id");
        try {
            ArrayList<SyncItem> list = new ArrayList<>();
            while (statement.step()) {
                list.add(readWatchlist(statement));
            }
            return list;
        } finally {
            statement.close();
        }
    }

    /** One watchlists row at the statement's current step. */
    public static SyncItem readWatchlist(SQLiteStatement statement) {
        // Indices are looked up by name, so the column order of SELECT * does not matter.
        int idIndex = SqlColumns.columnIndex(statement, "id");
        int nameIndex = SqlColumns.columnIndex(statement, "name");
        int positionIndex = SqlColumns.columnIndex(statement, "position");
        int periodIndex = SqlColumns.columnIndex(statement, "period");
        int tileSizeIndex = SqlColumns.columnIndex(statement, "tile_size");
        int sortIndex = SqlColumns.columnIndex(statement, "sort");
        // The stored position is read as a long and narrowed to int by the cast.
        return new SyncItem(statement.getLong(idIndex), statement.getText(nameIndex), (int) statement.getLong(positionIndex),
                statement.getText(periodIndex), statement.getText(tileSizeIndex), statement.getText(sortIndex));
    }
}
