package unnamed

import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/** One semaphore of [permits] per key: work on the same key waits, other keys run. */
class KeyedSemaphore(private val permits: Int) {
    private val semaphores = HashMap<Any, Semaphore>()

    suspend fun <T> withPermit(key: Any, block: suspend () -> T): T {
        val semaphore = synchronized(semaphores) { semaphores.getOrPut(key) { Semaphore(permits) } }
        return semaphore.withPermit { block() }
    }
}
