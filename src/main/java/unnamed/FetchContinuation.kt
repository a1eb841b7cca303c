/*
 * Packs one of two suspend actions on a ChartSync into a coroutine block: the three-argument
 * constructor gives variant 0, which calls transform with the stored sink and input, and the
 * two-argument one gives variant 1, which collects upstream.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** [variant] 0 runs the transform for one value; variant 1 collects the upstream values. */
class FetchContinuation private constructor(
    private val variant: Int,
    private val source: ChartSync,
    private val sink: Any?,
    private val input: Any?,
) : suspend (CoroutineScope) -> Unit {

    constructor(source: ChartSync, sink: Any?, input: Any?) : this(0, source, sink, input)

    constructor(source: ChartSync, sink: Any?) : this(1, source, sink, null)

    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> source.transform(sink, input)

            else -> {
                // Each collection gets its own new Holder, so repeated invocations do not share
                // one.
                val holder = Holder()
                source.upstream.collect(ForwardingCollector(holder, scope, source, sink, 0))
            }
        }
    }
}
