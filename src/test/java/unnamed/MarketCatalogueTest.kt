/*
 * Builds the full market catalogue pipeline against a local StandInServer and checks that one
 * refresh makes markets from every adapter searchable. StandInCatalogue points ExchangeHosts at
 * the server and hands the Binance, Kraken and KuCoin adapters to a MarketRepository on the app's
 * database. It must be closed after each test to undo that redirect.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.stubs.StandInServer
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The stand-in exchanges, the app's database and the catalogue that the adapters fill. */
class StandInCatalogue {
    val server: StandInServer = StandInServer().start()
    val http: OkHttpClient
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val db = openDatabase()
    val repository: MarketRepository

    init {
        // Set before the client and the adapters are built, so the redirected client reaches the
        // server's URL.
        System.setProperty(ExchangeHosts.PROPERTY, server.url)
        http = ExchangeHosts.redirect(OkHttpClient.Builder()).build()
        val log: (String) -> Unit = {}
        val adapters = listOf(BinanceClient(http, scope, log), KrakenClient(http, scope, log), KuCoinClient(http, scope, log))
        val apk = File(ApplicationProvider.getApplicationContext<Context>().applicationInfo.sourceDir)
        repository = MarketRepository(db.marketDao, EntryRegistry(adapters), ApkFileSource(apk, 0))
    }

    fun close() {
        // The adapters' scope is cancelled first, so work launched on it stops before the database
        // and the server go away. Clearing the property keeps later tests from inheriting the
        // redirect.
        scope.cancel()
        db.close()
        System.clearProperty(ExchangeHosts.PROPERTY)
        server.close()
    }
}

@RunWith(RobolectricTestRunner::class)
class MarketCatalogueTest {
    private val catalogue = StandInCatalogue()

    @After
    fun close() = catalogue.close()

    @Test
    fun exchangeAdaptersFillTheCatalogueThatSearchReads() = runBlocking {
        catalogue.repository.refresh()
        assertEquals(
            listOf("binance:BTC/USDT", "kraken:BTC/USD", "kucoin:BTC/USDT"),
            catalogue.repository.search("bt", 10, AssetClass.CRYPTO).map { it.key }.sorted(),
        )
    }
}
