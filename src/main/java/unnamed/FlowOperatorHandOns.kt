@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

// The flow operator parts TransformingFlow and FlowMergeCollector use, on kotlinx.coroutines' own.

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

/** dropWhile's "matched" flag, fresh for every collection (the type argument is the flow's; TransformingFlow reads it as ResultHolder). */
typealias DropWhileFlag<T> = Ref.BooleanRef

/** The scope FlowMergeCollector runs in: kotlinx.coroutines' flowScope (a coroutineScope whose child flows may end it). */
suspend fun <R> mergeScope(block: suspend CoroutineScope.() -> R): R = kotlinx.coroutines.flow.internal.flowScope(block)

/** One source's job of a combine. */
fun CoroutineScope.startJob(block: suspend CoroutineScope.() -> Unit): Job = launch(block = block)

/** A new value of the source at [IndexedValue.index]. */
typealias IndexedUpdate = IndexedValue<Any?>

/** The channel the sources' values meet in, one slot per source. */
fun openUpdateChannel(size: Int): Channel<IndexedUpdate> = Channel(size)

suspend fun <T> Channel<T>.receiveResult(): ChannelResult<T> = receiveCatching()

fun <T> Channel<T>.tryReceiveResult(): ChannelResult<T> = tryReceive()

fun <T> ChannelResult<T>.valueOrNull(): T? = getOrNull()

/** The marker of a source with no value yet (kotlinx.coroutines' UNINITIALIZED). */
@JvmField
val UNSET_MARKER: Any = kotlinx.coroutines.flow.internal.UNINITIALIZED

/**
 * The job of source [index]: its values go to [updates], each followed by a yield so that the
 * other sources get their turn; the last source to end closes the channel.
 */
fun ParameterList(
    flows: Array<Flow<Any?>>,
    index: Int,
    openFlows: AtomicInteger,
    updates: Channel<IndexedUpdate>,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    try {
        flows[index].collect { value ->
            updates.send(IndexedValue(index, value))
            yield()
        }
    } finally {
        if (openFlows.decrementAndGet() == 0) updates.close()
    }
}
