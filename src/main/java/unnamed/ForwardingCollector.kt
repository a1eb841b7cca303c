package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands every value on to [downstream]; the wrapper keeps the downstream collector itself out of
 * the upstream's reach (StateCollector.collect).
 */
class ForwardingCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(value)
    }
}
