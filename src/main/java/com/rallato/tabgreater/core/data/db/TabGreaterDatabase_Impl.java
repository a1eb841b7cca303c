/*
 * Room database implementation that builds each of its six DAOs on demand through a LazyDelegate
 * over a DaoFactory picked by index. It registers the six table names with the invalidation
 * tracker and passes schema opening to OpenHelperImpl. It reports no auto-migrations, no migration
 * specs and no type converters. The table list appears in both createInvalidationTracker and
 * clearAllTables, so a table added to one must be added to the other.
 */
package com.rallato.tabgreater.core.data.db;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.sqlite.SQLiteConnection;

import unnamed.CandleDao;
import unnamed.ChartDrawingDao;
import unnamed.DaoFactory;
import unnamed.EmptyList;
import unnamed.LazyDelegate;
import unnamed.MarketDao;
import unnamed.OpenHelperImpl;
import unnamed.Reflection;
import unnamed.TickerSnapshotDao;
import unnamed.WatchlistDao;
import unnamed.WatchlistItemDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TabGreaterDatabase_Impl extends TabGreaterDatabase {
    // Each DaoFactory index matches one getter below: 0 watchlist, 1 watchlist item, 2 market, 3
    // candle, 4 ticker snapshot, 5 chart drawing. Swapping indices would make a getter's cast
    // fail.
    public final LazyDelegate watchlistDao = new LazyDelegate(new DaoFactory(this, 0));

    public final LazyDelegate watchlistItemDao = new LazyDelegate(new DaoFactory(this, 1));

    public final LazyDelegate marketDao = new LazyDelegate(new DaoFactory(this, 2));

    public final LazyDelegate candleDao = new LazyDelegate(new DaoFactory(this, 3));

    public final LazyDelegate tickerSnapshotDao = new LazyDelegate(new DaoFactory(this, 4));

    public final LazyDelegate chartDrawingDao = new LazyDelegate(new DaoFactory(this, 5));

    @Override
    public final List createAutoMigrations(final Map autoMigrationSpecs) {
        // Returns an empty list on each call, because there are no auto-migrations.
        return new ArrayList<>();
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps stay empty, so no shadow tables or views are tracked, only the plain tables
        // listed below.
        final LinkedHashMap<String, String> _shadowTablesMap = new LinkedHashMap<String, String>();
        final LinkedHashMap<String, Set<String>> _viewTables = new LinkedHashMap<String, Set<String>>();
        // Writes to these tables invalidate observers of queries that read them; a table missing
        // here would not notify its observers.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "watchlists", "watchlist_items", "markets", "candles", "ticker_snapshots", "chart_drawings");
    }

    @Override
    public final RoomOpenDelegate createOpenDelegate() {
        // Schema creation, validation and migration callbacks run through OpenHelperImpl, which
        // receives this database.
        return ((RoomOpenDelegate) new OpenHelperImpl(this));
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet<>();
    }

    @Override
    public final LinkedHashMap getRequiredTypeConverterClasses() {
        final LinkedHashMap result0 = new LinkedHashMap();
        // None of the DAOs needs type converters.
        result0.put(Reflection.of(WatchlistDao.class), EmptyList.INSTANCE);
        result0.put(Reflection.of(WatchlistItemDao.class), EmptyList.INSTANCE);
        result0.put(Reflection.of(MarketDao.class), EmptyList.INSTANCE);
        result0.put(Reflection.of(CandleDao.class), EmptyList.INSTANCE);
        result0.put(Reflection.of(TickerSnapshotDao.class), EmptyList.INSTANCE);
        result0.put(Reflection.of(ChartDrawingDao.class), EmptyList.INSTANCE);
        return result0;
    }

    @Override
    public final CandleDao getCandleDao() {
        // LazyDelegate is untyped, so each getter casts its value to the DAO interface.
        return ((CandleDao) candleDao.getValue());
    }

    @Override
    public final ChartDrawingDao getChartDrawingDao() {
        return ((ChartDrawingDao) chartDrawingDao.getValue());
    }

    @Override
    public final MarketDao getMarketDao() {
        return ((MarketDao) marketDao.getValue());
    }

    @Override
    public final TickerSnapshotDao getTickerSnapshotDao() {
        return ((TickerSnapshotDao) tickerSnapshotDao.getValue());
    }

    @Override
    public final WatchlistDao getWatchlistDao() {
        return ((WatchlistDao) watchlistDao.getValue());
    }

    @Override
    public final WatchlistItemDao getWatchlistItemDao() {
        return ((WatchlistItemDao) watchlistItemDao.getValue());
    }

    @Override
    public void clearAllTables() {
        // Deletes all rows from the same six tables that the tracker watches; the true flag tells
        // Room the schema has foreign keys.
        performClear(true, "watchlists", "watchlist_items", "markets", "candles", "ticker_snapshots", "chart_drawings");
    }

    // Static accessor that passes the connection to the inherited internalInitInvalidationTracker
    // for code outside this class.
    public static final void access$internalInitInvalidationTracker(TabGreaterDatabase_Impl $this, SQLiteConnection connection) {
        $this.internalInitInvalidationTracker(connection);
    }
}
