/*
 * Prepares one SELECT on the given connection for a single watchlist's rows, ordered by position
 * with id breaking ties, and turns each stepped row into a WatchlistItemEntity through readItem.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Reads the items of one watchlist in display order (kind 4). */
public final class QueryBlock implements Function1<SQLiteConnection, List<WatchlistItemEntity>> {
    public final int kind;
    public final long watchlistId;

    public QueryBlock(int kind, long watchlistId) {
        this.kind = kind;
        this.watchlistId = watchlistId;
    }

    @Override
    public final List<WatchlistItemEntity> invoke(SQLiteConnection connection) {
        // Rows that share a position come back in id order, so the list order is fixed.
        SQLiteStatement statement = connection.prepare("SELECT * FROM watchlist_items WHERE watchlist_id = ? ORDER BY position, id");
        try {
            statement.bindLong(1, watchlistId);
            ArrayList<WatchlistItemEntity> list = new ArrayList<>();
            while (statement.step()) {
                list.add(readItem(statement));
            }
            return list;
        } finally {
            // Closing in finally releases the statement even when binding or reading a row throws;
            // no matching rows give an empty list.
            statement.close();
        }
    }

    /** One watchlist_items row at the statement's current step. */
    public static WatchlistItemEntity readItem(SQLiteStatement statement) {
        // Indexes are found by column name, so the mapping does not rely on the column order of
        // SELECT *.
        int idIndex = SqlColumns.columnIndex(statement, "id");
        int watchlistIdIndex = SqlColumns.columnIndex(statement, "watchlist_id");
        int marketKeyIndex = SqlColumns.columnIndex(statement, "market_key");
        int positionIndex = SqlColumns.columnIndex(statement, "position");
        int accentColorIndex = SqlColumns.columnIndex(statement, "accent_color");
        // A NULL accent_color is kept as null instead of being read with getLong.
        Long accentColor = statement.isNull(accentColorIndex) ? null : Long.valueOf(statement.getLong(accentColorIndex));
        return new WatchlistItemEntity(statement.getLong(idIndex), statement.getLong(watchlistIdIndex),
                statement.getText(marketKeyIndex), (int) statement.getLong(positionIndex), accentColor);
    }
}
