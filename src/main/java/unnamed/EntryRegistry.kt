package unnamed

import com.rallato.tabgreater.core.model.Market

/**
 * The exchange adapters by exchange. Smallest form for the market catalogue: the adapters that
 * can list their markets are the entries that are [MarketFetcher]s.
 */
class EntryRegistry(entries: List<*>) {
    val fetchers: Map<ExchangeId, MarketFetcher> = entries.filterIsInstance<MarketFetcher>().associateBy { it.exchange }

    fun fetcherFor(exchange: ExchangeId): MarketFetcher? = fetchers[exchange]
}

/** An exchange's market list. */
interface MarketFetcher {
    val exchange: ExchangeId

    suspend fun fetchAll(): List<Market>
}
