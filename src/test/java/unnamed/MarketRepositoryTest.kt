/*
 * Exercises MarketRepository with an in-memory MarketFetcher whose catalogue the tests replace and
 * whose calls they count. The first test checks prefix matching over keys and slash-free symbols.
 * The second checks that stored markets are reused until their updated_at is old. It also checks
 * that markets missing from a new fetch drop out of search but can still be loaded as inactive.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MarketRepositoryTest {
    private val db = openDatabase()
    private var fetches = 0
    /**
     * BTC3L and BTCST also start with BTC, so a plain btc query must match them while btc/us must
     * not.
     */
    private var catalogue = listOf("BTC/USDT", "BTC/EUR", "BTC3L/USDT", "BTCST/USDT", "ETH/USDT")
    private val binance = object : MarketFetcher {
        override val exchange = ExchangeId.BINANCE
        override suspend fun fetchAll(): List<Market> {
            fetches++
            return catalogue.map { Market("binance:$it", it.replace("/", ""), 2, 0.01) }
        }
    }
    private val apk = File(ApplicationProvider.getApplicationContext<Context>().applicationInfo.sourceDir)
    private val repository = MarketRepository(db.marketDao, EntryRegistry(listOf(binance)), ApkFileSource(apk, 0))

    @After
    fun close() = db.close()

    private suspend fun search(query: String) = repository.search(query, 10, AssetClass.CRYPTO).map { it.key }

    @Test
    fun searchFindsMarketsByPrefixAndHandlesNoMatch() = runBlocking {
        repository.refresh()
        assertEquals(
            listOf("binance:BTC/EUR", "binance:BTC/USDT", "binance:BTC3L/USDT", "binance:BTCST/USDT"),
            search(" btc "),
        )
        assertEquals(listOf("binance:BTC/USDT"), search("btc/us"))
        // BTCUSDT matches the native symbol, which is the pair with its slash removed; BTC3LUSDT
        // does not start with it.
        assertEquals(listOf("binance:BTC/USDT"), search("BTCUSDT"))
        assertTrue(search("ZZZ").isEmpty())
        assertTrue(repository.search("BTC", 10, AssetClass.STOCK).isEmpty())
    }

    @Test
    fun catalogueIsFetchedOncePerDayAndDelistedMarketsLeaveTheSearch() = runBlocking {
        assertTrue(repository.resolve(ExchangeId.BINANCE).isSuccess)
        assertTrue(repository.resolve(ExchangeId.BINANCE).isSuccess)
        assertEquals(1, fetches)

        catalogue = listOf("ETH/USDT")
        // Zeroing updated_at makes every stored row look old, so the next resolve fetches again.
        db.openHelper.writableDatabase.execSQL("UPDATE markets SET updated_at = 0")
        repository.resolve(ExchangeId.BINANCE)
        assertEquals(2, fetches)
        assertTrue(search("BTC").isEmpty())
        val known = repository.loadMarkets(listOf(MarketKey("binance:ETH/USDT"), MarketKey("binance:BTC/USDT")))
        assertEquals(setOf(MarketKey("binance:ETH/USDT"), MarketKey("binance:BTC/USDT")), known.keys)
        // BTC/USDT has left the catalogue but its row stays, marked inactive, which is why
        // loadMarkets above still returns its key.
        assertEquals(false, repository.getMarket(MarketKey("binance:BTC/USDT"))!!.active)
    }
}
