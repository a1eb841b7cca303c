/*
 * Runs a caller-built market SELECT on a Room connection, binds each key as text to the next
 * placeholder, and collects every returned row as a MarketEntity through
 * MarketDaoQuery.readMarket.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Runs a market SELECT built with one placeholder per key and binds the keys in order (kind 1). */
public final class MarketDaoListQuery implements Function1<SQLiteConnection, List<MarketEntity>> {
    public final int kind;
    public final String sql;
    public final List<String> keys;

    public MarketDaoListQuery(int kind, String sql, List<String> keys) {
        this.kind = kind;
        this.sql = sql;
        this.keys = keys;
    }

    @Override
    public final List<MarketEntity> invoke(SQLiteConnection connection) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            // SQLite placeholders count from 1, so with keys [a, b] a goes to ?1 and b to ?2; the
            // sql needs one placeholder per key, in key order.
            int index = 1;
            for (String key : keys) {
                statement.bindText(index, key);
                index++;
            }
            // No matching rows gives an empty list, not null.
            ArrayList<MarketEntity> list = new ArrayList<>();
            while (statement.step()) {
                list.add(MarketDaoQuery.readMarket(statement));
            }
            return list;
        } finally {
            statement.close();
        }
    }
}
