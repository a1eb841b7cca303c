/*
 * Resolves a market's ticker, returning the repository's cached ticker when present. Otherwise it
 * compares the market's stored ticker with one fetched from the API. A failed fetch becomes null
 * rather than an exception, so the stored ticker, possibly null, is returned then.
 */
package unnamed

import com.rallato.tabgreater.core.model.Ticker

class TickerResolver(val cache: TickerRepository, val api: TickerSource) {
    suspend fun getTicker(marketId: MarketId): Ticker? {
        // The cast throws ClassCastException if cache is any other TickerRepository
        // implementation.
        val repository = cache as DefaultTickerRepository
        val cachedTicker = repository.getTicker(marketId)?.ticker
        if (cachedTicker != null) {
            return cachedTicker
        }

        val marketTicker = repository.markets.value[marketId]

        // Any exception from the request is caught by runCatching and yields null.
        val discoveredTicker = runCatching {
            executeRequest(api.client, true, false) {
                ChartRequests.fetch(marketId.value)
            }
        }.getOrNull()?.let { res ->
            Ticker(
                marketId,
                res.lastPrice,
                res.bidPrice,
                res.askPrice,
                res.quoteVolume,
                res.primaryVolume,
                res.percentageChange,
                res.absoluteChange,
                createdAt = res.createdAt
            )
        }

        return newer(marketTicker, discoveredTicker)
    }

    companion object {
        // The known ticker is kept unless the discovered one is strictly newer
        fun newer(marketTicker: Ticker?, discoveredTicker: Ticker?): Ticker? =
            if (marketTicker == null || discoveredTicker != null && marketTicker.createdAt < discoveredTicker.createdAt) {
                discoveredTicker
            } else {
                marketTicker
            }
    }
}
