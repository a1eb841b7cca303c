package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * The app's start-up block (kind 1), launched on the cache maintenance's scope: one prune of the
 * cached candles and tickers against the market keys the watchlists hold at start.
 */
class StartupJob(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val cacheMaintenance: CacheMaintenance,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        cacheMaintenance.prune(cacheMaintenance.updates.first() as Set<MarketKey>)
    }
}
