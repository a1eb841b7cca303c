package unnamed;

import com.rallato.tabgreater.core.data.db.TabGreaterDatabase_Impl;

import kotlin.jvm.functions.Function0;

/**
 * Builds one DAO of the database on first use; index follows the order of the DAO getters:
 * watchlists, watchlist items, markets, candles, ticker snapshots, chart drawings.
 */
public final class DaoFactory implements Function0 {
    public final TabGreaterDatabase_Impl database;
    public final int index;

    public DaoFactory(TabGreaterDatabase_Impl database, int index) {
        this.database = database;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return new WatchlistDao(database);
            case 1:
                return new WatchlistItemDao(database);
            case 2:
                return new MarketDao(database);
            case 3:
                return new CandleDao(database);
            case 4:
                return new TickerSnapshotDao(database);
            default:
                return new ChartDrawingDao(database);
        }
    }
}
