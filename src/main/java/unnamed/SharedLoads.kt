package unnamed

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.Deferred

/**
 * Loads in flight by key: a second caller of [run] with a key still loading waits for the same
 * result instead of sending the request again.
 */
class SharedLoads {
    private val inFlight = HashMap<String, Deferred<Any?>>()

    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    suspend fun run(key: String, guard: RefreshGuard): Any? {
        val load = synchronized(inFlight) {
            inFlight[key] ?: GlobalScope.async(start = CoroutineStart.LAZY) { guard.run() }.also { started ->
                inFlight[key] = started
                started.invokeOnCompletion { synchronized(inFlight) { if (inFlight[key] === started) inFlight.remove(key) } }
            }
        }
        return load.await()
    }
}
