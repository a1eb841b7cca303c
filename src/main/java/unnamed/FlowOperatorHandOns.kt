@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

// The flow operator parts TransformingFlow uses, on kotlinx.coroutines' own.

/**
 * The collector onStart's action emits through: kotlinx.coroutines' SafeCollector over the
 * downstream in the collecting context; [onDispose] releases it.
 */
class CollectorScope(collector: FlowCollector<Any?>, context: CoroutineContext) : FlowCollector<Any?> {
    private val safe = SafeCollector(collector, context)

    override suspend fun emit(value: Any?) {
        safe.emit(value)
    }

    fun onDispose() {
        safe.releaseIntercepted()
    }
}

/** dropWhile's "matched" flag, fresh for every collection (the type argument is the flow's). */
typealias ResultHolder<T> = Ref.BooleanRef
