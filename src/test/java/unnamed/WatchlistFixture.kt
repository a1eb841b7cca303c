/*
 * The init block points ExchangeHosts at the server before the HTTP client is built. It then wires
 * the adapters, the market and ticker repositories and the preferences to one database. The view
 * model is created lazily from these. close takes everything down in order: view model scope,
 * adapter scope, database, redirect, then server.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import com.rallato.tabgreater.core.data.db.TabGreaterDatabase
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.stubs.StandInServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import okhttp3.OkHttpClient
import java.io.File

/**
 * A watchlist view model as the app builds it, on Robolectric's SQLite and the stand-in exchange:
 * Binance and Kraken adapters, the market catalogue, tickers and settings.
 */
class WatchlistFixture : AutoCloseable {
    val server = StandInServer().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val db: TabGreaterDatabase
    val repository: WatchlistRepository
    val tickers: TickerRepository
    val markets: MarketRepository
    val preferences: Preferences
    /** The view model, built on first use: seed the database before. */
    val viewModel: WatchlistViewModel by lazy { WatchlistViewModel(repository, markets, preferences, tickers, preferences) }

    init {
        System.setProperty(ExchangeHosts.PROPERTY, server.url)
        val http = ExchangeHosts.redirect(OkHttpClient.Builder()).build()
        val adapters = listOf(BinanceClient(http, scope) {}, KrakenClient(http, scope) {})
        val context = ApplicationProvider.getApplicationContext<Context>()
        db = openDatabase()
        repository = watchlistRepository(db)
        // Each adapter is wrapped as a MarketFetcher under its own id, so the catalogue comes from
        // the adapter's fetchMarkets.
        val fetchers = adapters.map { adapter ->
            object : MarketFetcher {
                override val exchange = adapter.id
                override suspend fun fetchAll(): List<Market> = adapter.fetchMarkets()
            }
        }
        markets = MarketRepository(db.marketDao, EntryRegistry(fetchers), ApkFileSource(File(context.applicationInfo.sourceDir), 0))
        // Ticker requests reach adapters through a map keyed by their ids. The repository shares
        // the database's snapshot and candle DAOs.
        tickers = TickerRepository(adapters.associateBy { it.id }, markets, db.tickerSnapshotDao, db.candleDao, 500L)
        preferences = Preferences(context)
    }

    override fun close() {
        // Cancels the view model's coroutines before the adapter scope and the database they use
        // are closed.
        viewModel.viewModelScope.cancel()
        scope.cancel()
        db.close()
        System.clearProperty(ExchangeHosts.PROPERTY)
        server.close()
    }
}
