/*
 * Room calls invoke with an open connection. It hands the stored entity list to the market DAO's
 * insert adapter, which inserts the rows on that same connection. It returns Unit because
 * Function1 must give back a value.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Writes fetched market rows through the market DAO's insert adapter (kind 25). */
public final class DaoAction implements Function1<SQLiteConnection, Unit> {
    public final int kind;
    public final MarketDao dao;
    public final List entities;

    public DaoAction(int kind, MarketDao dao, List entities) {
        this.kind = kind;
        this.dao = dao;
        this.entities = entities;
    }

    @Override
    public final Unit invoke(SQLiteConnection connection) {
        dao.getInsertAdapter().insert(connection, (Iterable) entities);
        return Unit.INSTANCE;
    }
}
