/*
 * Answers two single-value questions about the markets table on a Room connection, chosen by kind:
 * 9 reads one market row, and any other kind runs the newest-stamp query. Each branch prepares its
 * own statement, binds value as text to its one placeholder and closes the statement in finally.
 * readMarket is the row mapper that MarketDaoListQuery and MarketSearchQuery also use; it finds
 * columns by name, so it works with SELECT * whatever the column order.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

/**
 * One-value market reads: kind 9 the market row with the given key (or null), kind 10 the newest
 * catalogue stamp of the given exchange (or null when it has no rows).
 */
public final class MarketDaoQuery implements Function1<SQLiteConnection, Object> {
    public final int kind;
    public final String value;

    public MarketDaoQuery(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(SQLiteConnection connection) {
        if (kind == 9) {
            SQLiteStatement statement = connection.prepare("SELECT * FROM markets WHERE market_key = ?");
            try {
                statement.bindText(1, value);
                // Only the first row is read; no match returns null.
                return statement.step() ? readMarket(statement) : null;
            } finally {
                statement.close();
            }
        }
        // MAX over no rows still returns one row holding NULL, so the isNull check, not step(), is
        // what turns an exchange with no markets into null.
        SQLiteStatement statement = connection.prepare("SELECT MAX(updated_at) FROM markets WHERE exchange = ?");
        try {
            statement.bindText(1, value);
            if (statement.step() && !statement.isNull(0)) {
                // The stamp is boxed because invoke returns Object.
                return Long.valueOf(statement.getLong(0));
            }
            return null;
        } finally {
            statement.close();
        }
    }

    /** One markets row at the statement's current step. */
    public static MarketEntity readMarket(SQLiteStatement statement) {
        int marketKeyIndex = SqlColumns.columnIndex(statement, "market_key");
        int exchangeIndex = SqlColumns.columnIndex(statement, "exchange");
        int baseIndex = SqlColumns.columnIndex(statement, "base");
        int quoteIndex = SqlColumns.columnIndex(statement, "quote");
        int nativeSymbolIndex = SqlColumns.columnIndex(statement, "native_symbol");
        int pricePrecisionIndex = SqlColumns.columnIndex(statement, "price_precision");
        int tickSizeIndex = SqlColumns.columnIndex(statement, "tick_size");
        int activeIndex = SqlColumns.columnIndex(statement, "active");
        int updatedAtIndex = SqlColumns.columnIndex(statement, "updated_at");
        int assetClassIndex = SqlColumns.columnIndex(statement, "asset_class");
        int underlyingIndex = SqlColumns.columnIndex(statement, "underlying");
        // tick_size and underlying are the nullable columns and become null; every other column is
        // read as it stands.
        Double tickSize = statement.isNull(tickSizeIndex) ? null : Double.valueOf(statement.getDouble(tickSizeIndex));
        String underlying = statement.isNull(underlyingIndex) ? null : statement.getText(underlyingIndex);
        // price_precision is narrowed from long to int, and active is stored as an integer where
        // any nonzero value means true: 1 gives true, 0 gives false.
        return new MarketEntity(statement.getText(marketKeyIndex), statement.getText(exchangeIndex), statement.getText(baseIndex),
                statement.getText(quoteIndex), statement.getText(nativeSymbolIndex), (int) statement.getLong(pricePrecisionIndex),
                tickSize, statement.getLong(activeIndex) != 0, statement.getLong(updatedAtIndex),
                statement.getText(assetClassIndex), underlying);
    }
}
