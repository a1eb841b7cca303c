package unnamed

import kotlinx.coroutines.CoroutineScope

/** The MEXC ticker poll loop as a launched block (kind 16): runs [MexcExchange.pollTickers] until cancelled. */
class TickerPollTask(
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val exchange: MexcExchange,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        exchange.pollTickers()
    }
}
