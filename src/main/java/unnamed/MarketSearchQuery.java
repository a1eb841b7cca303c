package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Active markets matching a search, at most limit rows, of one asset class or of all when that is
 * null. Kind 0 (base, asset class, quote prefix): the base exactly, the quote starting with the
 * prefix. Kind 1 (base, LIKE pattern, asset class): the bases matching the pattern, shorter bases
 * first.
 */
public final class MarketSearchQuery implements Function1<SQLiteConnection, List<MarketEntity>> {
    public final int limit;
    public final int kind;
    public final String first;
    public final String second;
    public final String third;

    public MarketSearchQuery(int limit, int kind, String first, String second, String third) {
        this.limit = limit;
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final List<MarketEntity> invoke(SQLiteConnection connection) {
        SQLiteStatement statement;
        String assetClass;
        int index;
        if (kind == 0) {
            statement = connection.prepare("\n        SELECT * FROM markets\n        WHERE active = 1 AND base = ? AND quote LIKE ? || '%'\n        AND (? IS NULL OR asset_class = ?)\n        ORDER BY exchange, base, quote\n        LIMIT ?\n        ");
            statement.bindText(1, first);
            statement.bindText(2, third);
            assetClass = second;
            index = 3;
        } else {
            statement = connection.prepare("\n        SELECT * FROM markets\n        WHERE active = 1 AND base LIKE ?\n        AND (? IS NULL OR asset_class = ?)\n        ORDER BY length(base), base, exchange, quote\n        LIMIT ?\n        ");
            statement.bindText(1, second);
            assetClass = third;
            index = 2;
        }
        try {
            if (assetClass == null) {
                statement.bindNull(index);
                statement.bindNull(index + 1);
            } else {
                statement.bindText(index, assetClass);
                statement.bindText(index + 1, assetClass);
            }
            statement.bindLong(index + 2, limit);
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
