/*
 * Refreshes one observer entry's candles from a candle source and merges them into the entry's
 * cache, index and status under the entry's semaphore. It reads the counter under that lock before
 * fetching, so the merge can tell which open times were re-indexed while the fetch was running.
 */
package unnamed

import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.sync.withLock

internal class CandleSyncJob(
    private val entry: ObserverEntry,
    private val api: CandleSource,
    private val market: Market,
    private val observer: ContentObserverSource,
) {
    suspend operator fun invoke(): Boolean {
        val request = entry.request
        val sync = entry.semaphore
        val seenVersion = sync.withLock { entry.counter }
        val key = request.key
        try {
            val raw = api.fetch(market, key.params, null, key.depth + 1)
            val valid = raw.filter { observer.isValid(it) }
            // Where open times repeat, the first candle in fetch order is kept.
            val unique = valid.distinctBy { it.openTime }
            val sorted = unique.sortedBy { it.openTime }
            return sync.withLock {
                // Keep candles not re-indexed since the counter snapshot above
                val fresh = sorted.filter { (entry.openTimeIndex[it.openTime] ?: 0L) <= seenVersion }
                // Example: the snapshot is 5 and the index holds 7 for open time T, so T is
                // skipped. An open time missing from the index counts as 0 and is kept. Each kept
                // candle gets the next counter value as its index.
                fresh.forEach { candle ->
                    entry.counter += 1
                    entry.openTimeIndex[candle.openTime] = entry.counter
                    CandleCache.add(entry.cache, candle, maxEntries = key.depth * 2)
                }
                entry.expiresAt = observer.expiryClock()
                entry.lastRun = 0L
                entry.status = if (sorted.isEmpty()) SyncStatus.INCOMPLETE else SyncStatus.VERIFIED
                observer.onEntryUpdated(entry)
                observer.saveCandles(entry, fresh)
                unique.isNotEmpty()
            }
        } catch (cause: CancellationException) {
            // Cancellation is rethrown without changing the entry's status.
            throw cause
        } catch (cause: Exception) {
            sync.withLock {
                entry.status = SyncStatus.UNAVAILABLE
                observer.onEntryUpdated(entry)
            }
            throw cause
        }
    }
}
