package unnamed;

import androidx.sqlite.SQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes one watchlist row through the DAO's adapters: kind 0 inserts it and returns its id, kind 1 updates it. */
public final class ItemWriteBlock implements Function1<SQLiteConnection, Object> {
    public final WatchlistDao dao;
    public final SyncItem item;
    public final int kind;

    public ItemWriteBlock(WatchlistDao dao, SyncItem item, int kind) {
        this.dao = dao;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        if (kind == 0) {
            return dao.getCache().insertAndReturnId(connection, item);
        }
        dao.getPending().handle(connection, item);
        return Unit.INSTANCE;
    }
}
