package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Closes a catalogue fetch of one exchange (kind 0): its rows the fetch did not write again, those
 * stamped before it, stop being active.
 */
public final class SourceRefreshStamp implements Function1<SQLiteConnection, Unit> {
    public final String exchange;
    public final long fetchedAt;
    public final int kind;

    public SourceRefreshStamp(String exchange, long fetchedAt, int kind) {
        this.exchange = exchange;
        this.fetchedAt = fetchedAt;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare("UPDATE markets SET active = 0 WHERE exchange = ? AND updated_at < ?");
        try {
            statement.bindText(1, exchange);
            statement.bindLong(2, fetchedAt);
            statement.step();
            return Unit.INSTANCE;
        } finally {
            statement.close();
        }
    }
}
