package unnamed

import com.rallato.tabgreater.core.live.LiveTickerService

/**
 * Whatever mapLatestHandleReset yields from the feed's updates is returned unchanged, including
 * null.
 */
internal suspend fun runTickerSourceSync(service: LiveTickerService): Any? =
    mapLatestHandleReset(service.tickerFeed.updates)

/**
 * Never returns null: a null from the store fails the cast and throws.
 */
internal suspend fun runTickerSetSync(service: LiveTickerService): Set<*> {
    val requestedIds = service.requestedIds
    val selectionStore = service.selectionStore
    // Falls back to the first selection from the store when nothing was requested
    return if (requestedIds.isEmpty()) mapLatestHandleReset(selectionStore.selections()) as Set<*> else requestedIds
}
