/*
 * Checks that a database written in the version 1 schema opens through openDatabase with its rows
 * intact. The test uses the plain SQLite API to create the old tables and indexes. It inserts one
 * row each for a watchlist, an item and a market, stamps the file as version 1 and closes it.
 * openDatabase then migrates that same file, and the rows are read back through the watchlist
 * repository and the market DAO.
 */
package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MigrationsTest {
    @Test
    fun versionOneDatabaseIsMigratedAndKeepsItsRows() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Uses the file name the app database opens, so the migration runs on this file. The
        // databases directory may not exist yet in a fresh sandbox, hence mkdirs.
        val file = context.getDatabasePath("tabgreater.db").apply { parentFile!!.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE `watchlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `period` TEXT NOT NULL, `tile_size` TEXT NOT NULL, `sort` TEXT NOT NULL)")
            // Version 1 items have no accent colour column, so the migrated item must read back
            // with a null accentColor.
            old.execSQL("CREATE TABLE `watchlist_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `watchlist_id` INTEGER NOT NULL, `market_key` TEXT NOT NULL, `position` INTEGER NOT NULL, FOREIGN KEY(`watchlist_id`) REFERENCES `watchlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            old.execSQL("CREATE INDEX `index_watchlist_items_watchlist_id` ON `watchlist_items` (`watchlist_id`)")
            old.execSQL("CREATE UNIQUE INDEX `index_watchlist_items_watchlist_id_market_key` ON `watchlist_items` (`watchlist_id`, `market_key`)")
            old.execSQL("CREATE TABLE `markets` (`market_key` TEXT NOT NULL, `exchange` TEXT NOT NULL, `base` TEXT NOT NULL, `quote` TEXT NOT NULL, `native_symbol` TEXT NOT NULL, `price_precision` INTEGER NOT NULL, `tick_size` REAL, `active` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`market_key`))")
            old.execSQL("CREATE INDEX `index_markets_base` ON `markets` (`base`)")
            old.execSQL("CREATE TABLE `candles` (`market_key` TEXT NOT NULL, `timeframe` TEXT NOT NULL, `open_time` INTEGER NOT NULL, `open` REAL NOT NULL, `high` REAL NOT NULL, `low` REAL NOT NULL, `close` REAL NOT NULL, `volume` REAL NOT NULL, PRIMARY KEY(`market_key`, `timeframe`, `open_time`))")
            old.execSQL("CREATE TABLE `ticker_snapshots` (`market_key` TEXT NOT NULL, `last` REAL NOT NULL, `open` REAL, `high` REAL, `low` REAL, `volume` REAL, `quote_volume` REAL, `change_pct` REAL, `bid` REAL, `ask` REAL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`market_key`))")
            old.execSQL("CREATE TABLE `chart_drawings` (`market_key` TEXT NOT NULL, `payload` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`market_key`))")
            old.execSQL("INSERT INTO watchlists VALUES (1, 'Main', 0, '24h', 'small', 'custom')")
            old.execSQL("INSERT INTO watchlist_items VALUES (1, 1, 'binance:BTC/USDT', 0)")
            // Columns in schema order: active is 1 and updated_at is 5. Only the key, native
            // symbol, precision and tick size are compared later.
            old.execSQL("INSERT INTO markets VALUES ('binance:BTC/USDT', 'binance', 'BTC', 'USDT', 'BTCUSDT', 2, 0.01, 1, 5)")
            // Sets the SQLite user version so the migrations start from 1. use closes this handle
            // before openDatabase opens the same file.
            old.version = 1
        }

        val db = openDatabase()
        try {
            val item = watchlistRepository(db).getItems(1).single()
            assertEquals("binance:BTC/USDT", item.key)
            assertNull(item.accentColor)
            // Reads the stored market row directly through the DAO's query call, so the check sees
            // the migrated row itself rather than a refreshed one.
            val market = DatabaseCalls.perform(db.marketDao.db, true, false, MarketDaoQuery(9, item.key)) as MarketEntity
            assertEquals(Market("binance:BTC/USDT", "BTCUSDT", 2, 0.01), market.toMarket())
        } finally {
            db.close()
        }
    }
}
