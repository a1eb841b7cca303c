/*
 * Builds and checks the SQLite schema of the watchlist database for Room. createAllTables writes
 * six data tables, their indexes and Room's master row. onOpen turns on foreign-key enforcement
 * and starts the database's invalidation tracking on each opened connection. onValidateSchema
 * rebuilds the expected shape of every table and compares it with what the file on disk holds. The
 * SQL in createAllTables and the TableInfo values in onValidateSchema describe the same schema
 * twice, so a change to a column, key, default or index has to be made in both places, and the
 * identity hash in the constructor and in the master row kept equal.
 */
package unnamed;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Creates, opens and checks the schema of TabGreaterDatabase (version 3): the six tables the DAOs
 * name, with the foreign key from watchlist items to their watchlist.
 */
public final class OpenHelperImpl extends RoomOpenDelegate {
    /**
     * The database whose invalidation tracker onOpen sets up on each connection.
     */
    public final TabGreaterDatabase_Impl database;

    public OpenHelperImpl(TabGreaterDatabase_Impl database) {
        // Schema version 3, then the identity hash and the legacy identity hash, both the same
        // string; createAllTables stores this value in room_master_table, and Room reads the
        // stored value back on open to check the file against this schema.
        super(3, "e231347cc41922b9ba5dac1c772086ba", "e231347cc41922b9ba5dac1c772086ba");
        this.database = database;
    }

    /**
     * Every statement uses IF NOT EXISTS, so running this on a connection that already holds some
     * of these tables or indexes skips them instead of failing.
     */
    @Override
    public void createAllTables(SQLiteConnection connection) {
        // AUTOINCREMENT means SQLite does not hand a deleted watchlist's id to a later row.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `watchlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `period` TEXT NOT NULL, `tile_size` TEXT NOT NULL, `sort` TEXT NOT NULL)");
        // ON DELETE CASCADE removes a watchlist's items when its row is deleted, but SQLite
        // applies it only on connections where onOpen has enabled foreign keys; accent_color is
        // the only nullable column of this table.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `watchlist_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watchlist_id` INTEGER NOT NULL, `market_key` TEXT NOT NULL, `position` INTEGER NOT NULL, `accent_color` INTEGER, FOREIGN KEY(`watchlist_id`) REFERENCES `watchlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // The single-column index on watchlist_id lets SQLite find a watchlist's items, including
        // the child rows a cascading delete must remove, without scanning the table.
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_watchlist_items_watchlist_id` ON `watchlist_items` (`watchlist_id`)");
        // The unique pair allows each market at most once per watchlist: a second row with the
        // same watchlist_id and market_key breaks this index, so a plain insert of it fails.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_watchlist_items_watchlist_id_market_key` ON `watchlist_items` (`watchlist_id`, `market_key`)");
        // Rows inserted without asset_class get 'CRYPTO'; tick_size and underlying are the only
        // nullable columns, and market_key alone is the key.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `markets` (`market_key` TEXT NOT NULL, `exchange` TEXT NOT NULL, `base` TEXT NOT NULL, `quote` TEXT NOT NULL, `native_symbol` TEXT NOT NULL, `price_precision` INTEGER NOT NULL, `tick_size` REAL, `active` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `asset_class` TEXT NOT NULL DEFAULT 'CRYPTO', `underlying` TEXT, PRIMARY KEY(`market_key`))");
        SQLite.execSQL(connection, "CREATE INDEX IF NOT EXISTS `index_markets_base` ON `markets` (`base`)");
        // The three-column key allows one candle per market, timeframe and open time, so storing a
        // candle again for the same triple needs a replace or update rather than a plain insert.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `candles` (`market_key` TEXT NOT NULL, `timeframe` TEXT NOT NULL, `open_time` INTEGER NOT NULL, `open` REAL NOT NULL, `high` REAL NOT NULL, `low` REAL NOT NULL, `close` REAL NOT NULL, `volume` REAL NOT NULL, PRIMARY KEY(`market_key`, `timeframe`, `open_time`))");
        // One row per market_key, so each market keeps a single snapshot; only last and timestamp
        // are required.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `ticker_snapshots` (`market_key` TEXT NOT NULL, `last` REAL NOT NULL, `open` REAL, `high` REAL, `low` REAL, `volume` REAL, `quote_volume` REAL, `change_pct` REAL, `bid` REAL, `ask` REAL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`market_key`))");
        // One drawing payload per market, keyed by market_key alone.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `chart_drawings` (`market_key` TEXT NOT NULL, `payload` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`market_key`))");
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at this fixed id, so running createAllTables again
        // overwrites the stored hash rather than adding a row.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e231347cc41922b9ba5dac1c772086ba')");
    }

    /**
     * Drops the six data tables; SQLite removes each table's indexes along with it, and
     * room_master_table is left in place.
     */
    @Override
    public void dropAllTables(SQLiteConnection connection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `watchlists`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `watchlist_items`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `markets`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `candles`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `ticker_snapshots`");
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `chart_drawings`");
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        SQLite.execSQL(connection, "PRAGMA foreign_keys = ON");
        TabGreaterDatabase_Impl.access$internalInitInvalidationTracker(database, connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection connection) {
        // Removes any Room full-text-search sync triggers from the connection before the migration
        // steps run.
        DBUtil.dropFtsSyncTriggers(connection);
    }

    @Override
    public void onPostMigrate(SQLiteConnection connection) {
    }

    /**
     * Checks the tables in the order watchlists, watchlist_items, markets, candles,
     * ticker_snapshots, chart_drawings and returns at the first mismatch, so a failure names one
     * table even when several differ; the message carries the expected and the found TableInfo for
     * that table.
     */
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        // Map capacities equal the column counts: 6 here, then 5, 11, 8, 11 and 3 for the later
        // tables.
        final Map<String, TableInfo.Column> _columnsWatchlists = new HashMap<String, TableInfo.Column>(6);
        // Column arguments run name, affinity type, not-null flag, primary-key position (1 for the
        // sole key column, 0 for columns outside the key), default value, and where the definition
        // came from.
        _columnsWatchlists.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlists.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlists.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlists.put("period", new TableInfo.Column("period", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlists.put("tile_size", new TableInfo.Column("tile_size", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlists.put("sort", new TableInfo.Column("sort", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Both sets are empty: the expected watchlists table has no foreign keys and no indexes.
        final Set<TableInfo.ForeignKey> _foreignKeysWatchlists = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesWatchlists = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWatchlists = new TableInfo("watchlists", _columnsWatchlists, _foreignKeysWatchlists, _indicesWatchlists);
        // Reads the columns, foreign keys and indexes the file actually holds for this table, for
        // comparison with the expected shape built above.
        final TableInfo _existingWatchlists = TableInfo.Companion.read(connection, "watchlists");
        // On a mismatch the method returns at once and the tables after this one are not read.
        if (!_infoWatchlists.equals(_existingWatchlists)) {
            return new RoomOpenDelegate.ValidationResult(false, "watchlists.\n Expected:\n" + _infoWatchlists + "\n Found:\n" + _existingWatchlists);
        }

        final Map<String, TableInfo.Column> _columnsWatchlistItems = new HashMap<String, TableInfo.Column>(5);
        _columnsWatchlistItems.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistItems.put("watchlist_id", new TableInfo.Column("watchlist_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistItems.put("market_key", new TableInfo.Column("market_key", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWatchlistItems.put("position", new TableInfo.Column("position", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Not-null is false here, matching the DDL's INTEGER column without NOT NULL.
        _columnsWatchlistItems.put("accent_color", new TableInfo.Column("accent_color", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysWatchlistItems = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments run referenced table, on-delete action, on-update action, child columns,
        // parent columns; they mirror ON DELETE CASCADE and ON UPDATE NO ACTION in the CREATE
        // TABLE text.
        _foreignKeysWatchlistItems.add(new TableInfo.ForeignKey("watchlists", "CASCADE", "NO ACTION", Arrays.asList("watchlist_id"), Arrays.asList("id")));
        final Set<TableInfo.Index> _indicesWatchlistItems = new HashSet<TableInfo.Index>(2);
        // Index arguments run name, unique flag, column list and one sort order per column; this
        // one is non-unique over a single ascending column.
        _indicesWatchlistItems.add(new TableInfo.Index("index_watchlist_items_watchlist_id", false, Arrays.asList("watchlist_id"), Arrays.asList("ASC")));
        // Unique over two columns, so its order list also needs two entries, one per column.
        _indicesWatchlistItems.add(new TableInfo.Index("index_watchlist_items_watchlist_id_market_key", true, Arrays.asList("watchlist_id", "market_key"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoWatchlistItems = new TableInfo("watchlist_items", _columnsWatchlistItems, _foreignKeysWatchlistItems, _indicesWatchlistItems);
        final TableInfo _existingWatchlistItems = TableInfo.Companion.read(connection, "watchlist_items");
        if (!_infoWatchlistItems.equals(_existingWatchlistItems)) {
            return new RoomOpenDelegate.ValidationResult(false, "watchlist_items.\n Expected:\n" + _infoWatchlistItems + "\n Found:\n" + _existingWatchlistItems);
        }

        final Map<String, TableInfo.Column> _columnsMarkets = new HashMap<String, TableInfo.Column>(11);
        _columnsMarkets.put("market_key", new TableInfo.Column("market_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("exchange", new TableInfo.Column("exchange", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("base", new TableInfo.Column("base", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("quote", new TableInfo.Column("quote", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("native_symbol", new TableInfo.Column("native_symbol", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("price_precision", new TableInfo.Column("price_precision", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("tick_size", new TableInfo.Column("tick_size", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The default is kept with its SQL quotes, 'CRYPTO', as it is written in the CREATE TABLE
        // text.
        _columnsMarkets.put("asset_class", new TableInfo.Column("asset_class", "TEXT", true, 0, "'CRYPTO'", TableInfo.CREATED_FROM_ENTITY));
        _columnsMarkets.put("underlying", new TableInfo.Column("underlying", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysMarkets = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesMarkets = new HashSet<TableInfo.Index>(1);
        // markets carries one non-unique index over base and no foreign keys.
        _indicesMarkets.add(new TableInfo.Index("index_markets_base", false, Arrays.asList("base"), Arrays.asList("ASC")));
        final TableInfo _infoMarkets = new TableInfo("markets", _columnsMarkets, _foreignKeysMarkets, _indicesMarkets);
        final TableInfo _existingMarkets = TableInfo.Companion.read(connection, "markets");
        if (!_infoMarkets.equals(_existingMarkets)) {
            return new RoomOpenDelegate.ValidationResult(false, "markets.\n Expected:\n" + _infoMarkets + "\n Found:\n" + _existingMarkets);
        }

        final Map<String, TableInfo.Column> _columnsCandles = new HashMap<String, TableInfo.Column>(8);
        // Key positions 1, 2 and 3 on market_key, timeframe and open_time follow the column order
        // of PRIMARY KEY(market_key, timeframe, open_time).
        _columnsCandles.put("market_key", new TableInfo.Column("market_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandles.put("timeframe", new TableInfo.Column("timeframe", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandles.put("open_time", new TableInfo.Column("open_time", "INTEGER", true, 3, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandles.put("open", new TableInfo.Column("open", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandles.put("high", new TableInfo.Column("high", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandles.put("low", new TableInfo.Column("low", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandles.put("close", new TableInfo.Column("close", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCandles.put("volume", new TableInfo.Column("volume", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysCandles = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesCandles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCandles = new TableInfo("candles", _columnsCandles, _foreignKeysCandles, _indicesCandles);
        final TableInfo _existingCandles = TableInfo.Companion.read(connection, "candles");
        if (!_infoCandles.equals(_existingCandles)) {
            return new RoomOpenDelegate.ValidationResult(false, "candles.\n Expected:\n" + _infoCandles + "\n Found:\n" + _existingCandles);
        }

        final Map<String, TableInfo.Column> _columnsTickerSnapshots = new HashMap<String, TableInfo.Column>(11);
        // market_key is the sole key column; of the ten other columns only last and timestamp are
        // not null.
        _columnsTickerSnapshots.put("market_key", new TableInfo.Column("market_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("last", new TableInfo.Column("last", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("open", new TableInfo.Column("open", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("high", new TableInfo.Column("high", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("low", new TableInfo.Column("low", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("volume", new TableInfo.Column("volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("quote_volume", new TableInfo.Column("quote_volume", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("change_pct", new TableInfo.Column("change_pct", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("bid", new TableInfo.Column("bid", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("ask", new TableInfo.Column("ask", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTickerSnapshots.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysTickerSnapshots = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesTickerSnapshots = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTickerSnapshots = new TableInfo("ticker_snapshots", _columnsTickerSnapshots, _foreignKeysTickerSnapshots, _indicesTickerSnapshots);
        final TableInfo _existingTickerSnapshots = TableInfo.Companion.read(connection, "ticker_snapshots");
        if (!_infoTickerSnapshots.equals(_existingTickerSnapshots)) {
            return new RoomOpenDelegate.ValidationResult(false, "ticker_snapshots.\n Expected:\n" + _infoTickerSnapshots + "\n Found:\n" + _existingTickerSnapshots);
        }

        final Map<String, TableInfo.Column> _columnsChartDrawings = new HashMap<String, TableInfo.Column>(3);
        // chart_drawings has three required columns with market_key as its single key.
        _columnsChartDrawings.put("market_key", new TableInfo.Column("market_key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartDrawings.put("payload", new TableInfo.Column("payload", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChartDrawings.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final Set<TableInfo.ForeignKey> _foreignKeysChartDrawings = new HashSet<TableInfo.ForeignKey>(0);
        final Set<TableInfo.Index> _indicesChartDrawings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChartDrawings = new TableInfo("chart_drawings", _columnsChartDrawings, _foreignKeysChartDrawings, _indicesChartDrawings);
        final TableInfo _existingChartDrawings = TableInfo.Companion.read(connection, "chart_drawings");
        if (!_infoChartDrawings.equals(_existingChartDrawings)) {
            return new RoomOpenDelegate.ValidationResult(false, "chart_drawings.\n Expected:\n" + _infoChartDrawings + "\n Found:\n" + _existingChartDrawings);
        }
        // Reached only after all six tables matched; the null message means there is nothing to
        // report.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
