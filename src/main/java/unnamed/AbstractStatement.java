/*
 * Base for SQLite statements that hold a database connection and SQL text and reject use once
 * closed; clearBindings and reset do nothing beyond that check.
 */
package unnamed;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AbstractStatement implements SQLiteStatement {
    public final SupportSQLiteDatabase connection;
    public final String sql;
    public boolean closed;

    public AbstractStatement(SupportSQLiteDatabase connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }

    public final void checkNotClosed() {
        if (this.closed) {
            String message = "statement is closed";
            SharedUtils.throwSQLiteException(21, message);
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so a closed statement never gets past this check.
            throw null;
        }
    }

    @Override
    public void clearBindings() {
        checkNotClosed();
    }

    @Override
    public void reset() {
        checkNotClosed();
    }
}
