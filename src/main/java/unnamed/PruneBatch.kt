package unnamed

import kotlin.coroutines.Continuation

/** Deletes one batch of cached rows by market key: kind 0 candles, kind 1 ticker snapshots. */
class PruneBatch(
    private val maintenance: CacheMaintenance,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (List<String>) -> Unit {
    override suspend fun invoke(keys: List<String>) {
        if (kind == 0) maintenance.io.deleteForKeys(keys) else maintenance.defaults.deleteForKeys(keys)
    }
}
