/*
 * Collects original either through a ForwardingCollector wrapping onChanged, or straight into
 * onChanged.
 */
package unnamed

import unnamed.Collector as ValueSink

class StateCollector(private val original: ValueSource, private val onChanged: ValueSink) {
    suspend fun collect() {
        original.collect(ForwardingCollector(onChanged))
    }

    suspend fun collectDirect() {
        original.collect(onChanged)
    }
}
