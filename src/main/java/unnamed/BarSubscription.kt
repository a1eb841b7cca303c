package unnamed

import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import com.rallato.tabgreater.feature.chart.SubscribeBarReq
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The page's live bars: SuspendTask variant 2 (checks the request like getBars does, acknowledges
 * it, then pushes the exchange's candle stream to the page while [guard] says it is current).
 */
object BarSubscription {
    @Suppress("UNCHECKED_CAST")
    suspend fun run(handler: ChartRequestHandler, req: SubscribeBarReq, target: ReplyTarget, id: String?, guard: SubscriptionGuard) {
        coroutineScope { (SuspendTask(handler, req, target, id, guard, null) as suspend CoroutineScope.() -> Unit)(this) }
    }
}
