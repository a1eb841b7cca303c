/*
 * Supplies Room's EntityInsertAdapter with one table's insert statement text and the binding for
 * each entity, both picked by the kind fixed at construction. The columns in createQuery and the
 * bind indices in bind must match one to one, so a column added to one kind's query needs a
 * matching bind call, at the same position, in that kind's bind branch.
 */
package unnamed;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * The DAOs' insert adapters, one per kind: 7 watchlists and 8 watchlist items (an id of 0 is
 * assigned by the table), 9 markets, 10 candles and 11 ticker snapshots (a row with the same key
 * is replaced).
 */
public final class SyncCache extends EntityInsertAdapter {
    /**
     * Any kind other than 7 to 10 falls to the default branch in both methods, so, for example,
     * kind 3 inserts into ticker_snapshots.
     */
    public final int kind;

    public SyncCache(int kind) {
        this.kind = kind;
    }

    @Override
    protected final String createQuery() {
        switch (kind) {
            case 7:
                // OR ABORT makes a conflicting row fail the statement instead of overwriting it,
                // unlike the REPLACE kinds below.
                return "INSERT OR ABORT INTO `watchlists` (`id`,`name`,`position`,`period`,`tile_size`,`sort`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `watchlist_items` (`id`,`watchlist_id`,`market_key`,`position`,`accent_color`) VALUES (nullif(?, 0),?,?,?,?)";
            case 9:
                // In bind, positions 3, 4 and 11 (base, quote, underlying) are filled from
                // getCode, getCodeSuffix and getBaseCode.
                return "INSERT OR REPLACE INTO `markets` (`market_key`,`exchange`,`base`,`quote`,`native_symbol`,`price_precision`,`tick_size`,`active`,`updated_at`,`asset_class`,`underlying`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `candles` (`market_key`,`timeframe`,`open_time`,`open`,`high`,`low`,`close`,`volume`) VALUES (?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `ticker_snapshots` (`market_key`,`last`,`open`,`high`,`low`,`volume`,`quote_volume`,`change_pct`,`bid`,`ask`,`timestamp`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    protected final void bind(SQLiteStatement statement, Object entity) {
        // The entity must be the class this kind expects, or the cast throws ClassCastException.
        switch (kind) {
            case 7: {
                SyncItem row = (SyncItem) entity;
                statement.bindLong(1, row.id);
                statement.bindText(2, row.name);
                statement.bindLong(3, row.position);
                statement.bindText(4, row.period);
                statement.bindText(5, row.tileSize);
                statement.bindText(6, row.sort);
                return;
            }
            case 8: {
                WatchlistItemEntity row = (WatchlistItemEntity) entity;
                statement.bindLong(1, row.id);
                statement.bindLong(2, row.watchlistId);
                statement.bindText(3, row.marketKey);
                statement.bindLong(4, row.position);
                // accentColor goes through bindNullable rather than bindLong, so a null value is
                // stored as SQL NULL.
                bindNullable(statement, 5, row.accentColor);
                return;
            }
            case 9: {
                MarketEntity row = (MarketEntity) entity;
                statement.bindText(1, row.getKey());
                statement.bindText(2, row.getExchange());
                statement.bindText(3, row.getCode());
                statement.bindText(4, row.getCodeSuffix());
                statement.bindText(5, row.getNativeSymbol());
                statement.bindLong(6, row.getPricePrecision());
                bindNullable(statement, 7, row.getTickSize());
                // SQLite has no boolean type, so active is stored as 1 for true and 0 for false.
                statement.bindLong(8, row.getActive() ? 1L : 0L);
                statement.bindLong(9, row.getUpdatedAt());
                statement.bindText(10, row.getAssetClass());
                bindNullable(statement, 11, row.getBaseCode());
                return;
            }
            case 10: {
                CandleEntity row = (CandleEntity) entity;
                statement.bindText(1, row.getKey());
                statement.bindText(2, row.getTimeframe());
                statement.bindLong(3, row.getOpenTime());
                // The prices and the volume are bound as doubles, which SQLite stores as REAL.
                statement.bindDouble(4, row.getOpen());
                statement.bindDouble(5, row.getHigh());
                statement.bindDouble(6, row.getLow());
                statement.bindDouble(7, row.getClose());
                statement.bindDouble(8, row.getVolume());
                return;
            }
            // Eleven values fill the eleven columns of the ticker_snapshots query, and only last
            // and timestamp are bound without a null check.
            default: {
                TickerSnapshotEntity row = (TickerSnapshotEntity) entity;
                statement.bindText(1, row.getKey());
                statement.bindDouble(2, row.getLast());
                bindNullable(statement, 3, row.getOpen());
                bindNullable(statement, 4, row.getHigh());
                bindNullable(statement, 5, row.getLow());
                bindNullable(statement, 6, row.getVolume());
                bindNullable(statement, 7, row.getQuoteVolume());
                bindNullable(statement, 8, row.getChangePct());
                bindNullable(statement, 9, row.getBid());
                bindNullable(statement, 10, row.getAsk());
                statement.bindLong(11, row.getTimestamp());
            }
        }
    }

    /** Binds a nullable column value: null, a whole number, a decimal or text. */
    public static void bindNullable(SQLiteStatement statement, int index, Object value) {
        // Null binds SQL NULL, a Long binds an integer and a Double binds a real; any other value
        // is cast to String, so an Integer or Float here throws ClassCastException.
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof Long) {
            statement.bindLong(index, (Long) value);
        } else if (value instanceof Double) {
            statement.bindDouble(index, (Double) value);
        } else {
            statement.bindText(index, (String) value);
        }
    }
}
