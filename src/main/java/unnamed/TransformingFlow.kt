/*
 * Implements Flow by branching on mode inside collect. Mode 0 runs the action on a CollectorScope
 * that wraps the downstream collector and the current coroutine context, then collects upstream
 * straight into that collector. Any other mode wraps the collector together with a holder created
 * fresh for each collection.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow as FlowScope
import kotlinx.coroutines.flow.FlowCollector as Collector
import unnamed.DropWhileFlag as ResultHolder
import unnamed.KrakenTickerFlow as HolderCollector

/**
 * Flow with two modes:
 * - mode 0 runs [action] on a [CollectorScope] before collecting [upstream]
 * - mode 1 collects [upstream] through a collector that shares a fresh [ResultHolder]
 */
public class TransformingFlow private constructor(
    public val mode: Int,
    public val action: suspend (Any?) -> Any?,
    public val upstream: FlowScope<Any?>,
) : FlowScope<Any?> {

    /**
     * Argument order alone picks the mode: upstream first gives 1, transform first gives 0.
     */
    public constructor(upstream: FlowScope<Any?>, transform: suspend (Any?) -> Any?) : this(1, transform, upstream)

    public constructor(transform: suspend (Any?) -> Any?, upstream: FlowScope<Any?>) : this(0, transform, upstream)

    override suspend fun collect(collector: Collector<Any?>) {
        when (mode) {
            0 -> {
                val collectorScope = CollectorScope(collector, coroutineContext)
                try {
                    action(collectorScope)
                } finally {
                    // Disposal runs even if the action throws, and always before upstream
                    // collection starts.
                    collectorScope.onDispose()
                }
                upstream.collect(collector)
            }

            else                                           -> {
                val collected = ResultHolder<Any?>()
                upstream.collect(HolderCollector(collected, collector, action, 3))
            }
        }
    }
}
