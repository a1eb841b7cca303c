package unnamed

import com.rallato.tabgreater.core.model.Market

/**
 * The exchange adapters by exchange. The market catalogue reads through it: an entry that is a
 * [MarketFetcher] lists its markets itself, an [ExchangeAdapter] through its fetchMarkets.
 */
class EntryRegistry(entries: List<*>) {
    val fetchers: Map<ExchangeId, MarketFetcher> = entries
        .mapNotNull { it as? MarketFetcher ?: (it as? ExchangeAdapter)?.let(::AdapterMarkets) }
        .associateBy { it.exchange }

    fun fetcherFor(exchange: ExchangeId): MarketFetcher? = fetchers[exchange]
}

/** An exchange's market list. */
interface MarketFetcher {
    val exchange: ExchangeId

    suspend fun fetchAll(): List<Market>
}

/** The market list of an exchange adapter. */
class AdapterMarkets(private val adapter: ExchangeAdapter) : MarketFetcher {
    override val exchange: ExchangeId get() = adapter.id

    override suspend fun fetchAll(): List<Market> = adapter.fetchMarkets()
}
