package unnamed

import com.rallato.tabgreater.core.model.Market

/** The market catalogue: search, refresh per exchange and lookups by key. */
interface MarketStore {
    suspend fun resolve(i: ExchangeId): Result<Unit>

    suspend fun search(str: String, limit: Int, category: AssetClass?): List<Market>

    suspend fun refreshMarket(qo: ExchangeId): Result<Unit>

    suspend fun refresh()

    suspend fun getMarket(key: MarketKey): Market?

    suspend fun loadMarkets(markets: Collection<MarketKey>): Map<MarketKey, Market>
}

/** The exchange's id as stored in the markets table: its key prefix. */
val ExchangeId.id: String get() = prefix

/** The exchange a market key names before its ':'. */
val MarketKey.source: ExchangeId get() = ExchangeId.byPrefix[value.substringBefore(':')] as ExchangeId
