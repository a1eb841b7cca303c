package unnamed

import com.rallato.tabgreater.core.live.LiveTickerService
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The live service's fetch blocks that BackgroundTask.java case 9 launches: kind 16 fetches the
 * tickers of a set of markets (MarketKey), kind 17 one market's sparkline (its key).
 */
class CoroutineBlock(
    val service: LiveTickerService,
    val arg: Any?,
    completion: Continuation<Unit>?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            16 -> service.tickerRound((arg as Set<*>).mapTo(LinkedHashSet()) { (it as MarketKey).value })
            else -> service.sparklineRound(arg as String)
        }
    }
}
