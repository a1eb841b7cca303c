package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' FlowCollector of any value under the callers' name (emit). */
typealias ValueCollector = FlowCollector<Any?>
