/*
 * Refreshes one exchange in a MarketStore as a coroutine block. Variant 1 first waits 300 ms, then
 * runs a new variant-0 instance with the same store and exchange under the i52.g context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import unnamed.MarketStore as TickerRepository

/** [variant] 0 refreshes right away; variant 1 waits briefly and then refreshes on another context. */
class PollContinuation(
    private val poller: TickerRepository,
    private val exchangeId: ExchangeId,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> poller.refresh(exchangeId)

            else -> {
                delay(300L)
                withContext(i52.g, PollContinuation(poller, exchangeId, 0))
            }
        }
    }
}
