/*
 * Fetches 24-hour tickers for a list of markets and maps them back to each market's key. More than
 * 20 markets use one bulk request. Otherwise there is one request per symbol, where recoverable
 * failures are logged and skipped. Tickers come back only for symbols that match a requested
 * market.
 */
package unnamed

import com.rallato.tabgreater.core.exchange.mexc.TickerDto
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlin.Pair as PairInfo
import unnamed.ExchangeRequestException as HttpStatusException
import unnamed.RegionBlockedException as NonRecoverableException

// Above this many markets one bulk request is cheaper than one request per symbol.
private const val TICKER_PER_SYMBOL_CAP = 20

class TickerFetcher(private val markets: List<Market>, private val client: MexcExchange) {

    suspend operator fun invoke(scope: CoroutineScope): List<Ticker> {
        if (markets.isEmpty()) return emptyList()
        // Lookup from the exchange's native symbol to its market, so bulk results can be filtered
        // and keyed.
        val byNative = markets.associateBy { it.nativeSymbol }
        if (markets.size > TICKER_PER_SYMBOL_CAP) {
            val body = withContext(Dispatchers.IO) { client.request("/api/v3/ticker/24hr", 40, emptyList()) }
            val dtos = client.json.decodeFromString(ListSerializer(TickerDto.serializer()), body)
            // Results for symbols outside the requested markets are dropped, as are tickers that
            // toTicker returns null for.
            return dtos.mapNotNull { byNative[it.symbol]?.let { market -> it.toTicker(market.key) } }
        }
        val bySymbol = ArrayList<Ticker>(markets.size)
        var firstKnownError: Exception? = null
        var knownErrors = 0
        for (market in markets) {
            try {
                val body = withContext(Dispatchers.IO) {
                    client.request("/api/v3/ticker/24hr", 1, listOf(PairInfo("symbol", market.nativeSymbol)))
                }
                val dto = client.findTicker(body, market.nativeSymbol)
                // A missing ticker or a null conversion leaves the market out silently, without
                // counting as an error.
                if (dto != null) dto.toTicker(market.key)?.let { bySymbol.add(it) }
            } catch (error: CancellationException) {
                // Cancellation is rethrown so the coroutine can stop instead of recording it as a
                // per-symbol failure.
                throw error
            } catch (error: Exception) {
                // Only a 400 (or any non-HTTP failure) is treated as a per-symbol problem.
                val isFatal =
                    error is NonRecoverableException ||
                        (error is HttpStatusException && error.statusCode != 400)
                // Region blocking and non-400 HTTP status codes end the whole fetch at once.
                if (isFatal) throw error
                knownErrors++
                if (firstKnownError == null) firstKnownError = error
                client.logger.log("mexc: ticker for ${market.nativeSymbol} failed: ${error.message}")
            }
        }
        // The first recorded error is thrown only when every market failed; any partial success
        // returns the tickers gathered so far.
        if (firstKnownError != null && knownErrors == markets.size) throw firstKnownError
        return bySymbol
    }
}
