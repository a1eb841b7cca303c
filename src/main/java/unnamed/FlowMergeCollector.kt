package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope as JobScope
import kotlinx.coroutines.flow.Flow as FlowScope
import kotlinx.coroutines.flow.FlowCollector as Collector

/**
 * Combines the most recent values from multiple upstream flows.
 * Calls the transform only after each upstream has produced its first value,
 * then again with the latest value of every source after each batch of updates.
 */
internal class FlowMergeCollector(
    private val collector: Collector<Any?>,
    private val arrayFactory: () -> Array<Any?>?,
    private val transform: suspend Collector<Any?>.(Array<Any?>) -> Unit,
    private val handle: Array<FlowScope<Any?>>,
) {
    suspend operator fun invoke(scope: JobScope) {
        val size = handle.size
        // With no sources, transform never runs and nothing is emitted.
        if (size == 0) return

        val latest = arrayOfNulls<Any?>(size)
        // The marker tells "no value yet" apart from a real null emission.
        latest.fill(UNSET_MARKER, 0, size)
        val updates = openUpdateChannel(size)
        // Counter is used to track how many flow branches are still running
        val openFlows = AtomicInteger(size)
        for (index in 0 until size) {
            scope.startJob(block = ParameterList(handle, index, openFlows, updates, null, 0))
        }
        val lastEpoch = ByteArray(size)
        var remaining = size
        var epoch: Byte = 0
        // Receives updates until the channel is closed, draining all immediately available ones per epoch
        while (true) {
            // The byte epoch wraps after 256 rounds, and a stale match only ends a drain early.
            epoch++
            var update = updates.receiveResult().valueOrNull() as IndexedUpdate? ?: break
            while (true) {
                val index = update.index
                val previous = latest[index]
                latest[index] = update.value
                if (previous === UNSET_MARKER) remaining--
                if (lastEpoch[index] == epoch) break
                lastEpoch[index] = epoch
                update = updates.tryReceiveResult().valueOrNull() as IndexedUpdate? ?: break
            }
            // Transform waits until every source has emitted at least once.
            if (remaining == 0) {
                val results = arrayFactory()
                if (results == null) {
                    transform(collector, latest)
                } else {
                    // A factory array gives transform a snapshot that later writes to latest
                    // cannot change.
                    latest.copyInto(results)
                    transform(collector, results)
                }
            }
        }
    }
}
