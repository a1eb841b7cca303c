/*
 * Reads the distinct market_key values of ticker_snapshots into a new list on the given
 * connection, in the order SQLite returns them.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The distinct market keys of the ticker_snapshots table (kind 25). */
public final class StatementBlock implements Function1<SQLiteConnection, List<String>> {
    public final int kind;

    public StatementBlock(int kind) {
        this.kind = kind;
    }

    @Override
    public final List<String> invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("SELECT DISTINCT market_key FROM ticker_snapshots");
        try {
            ArrayList<String> list = new ArrayList<>();
            // step returns false once no row is left, so an empty table gives an empty list.
            while (statement.step()) {
                list.add(statement.getText(0));
            }
            return list;
        } finally {
            // The finally closes the prepared statement even when a step or read throws.
            statement.close();
        }
    }
}
