package com.rallato.tabgreater.core.data.db;

import androidx.room.RoomDatabase;

import unnamed.CandleDao;
import unnamed.ChartDrawingDao;
import unnamed.DatabaseCompanion;
import unnamed.MarketDao;
import unnamed.TickerSnapshotDao;
import unnamed.WatchlistDao;
import unnamed.WatchlistItemDao;

/**
 * The app's Room database with the watchlist, watchlist item, market, candle, ticker snapshot and chart
 * drawing tables.
 */
public abstract class TabGreaterDatabase extends RoomDatabase {
    /**
     * Each getter returns the DAO for one table; the generated subclass creates each one only on
     * first use.
     */
    public abstract WatchlistDao getWatchlistDao();

    public abstract WatchlistItemDao getWatchlistItemDao();

    public abstract MarketDao getMarketDao();

    public abstract CandleDao getCandleDao();

    public abstract TickerSnapshotDao getTickerSnapshotDao();

    public abstract ChartDrawingDao getChartDrawingDao();
    
    public static final DatabaseCompanion Companion = new DatabaseCompanion();
}
