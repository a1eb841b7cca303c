package unnamed

import androidx.room.RoomDatabase

/**
 * The markets table. Its queries are the statement blocks MarketRepository runs on [db]
 * (MarketDaoQuery, MarketSearchQuery, QueryExecutor, MarketDaoListQuery, SourceRefreshStamp);
 * [insertAdapter] writes fetched rows over the stored ones (DaoAction).
 */
class MarketDao(val db: RoomDatabase) {
    val insertAdapter = SyncCache(9)
}
