package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.onSubscription
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * kotlinx.coroutines calls as compiled state machines make them: suspend calls with the caller's
 * continuation passed by hand (the result, or COROUTINE_SUSPENDED), and the names of a few
 * internals. Shared by the merged suspend-lambda classes.
 */

/** A channel the import's result events are sent to. */
typealias SendPort = SendChannel<*>

/** StateFlow's updateState: with no expected value, sets [new] (as `value = new` does). */
fun <T> MutableStateFlow<T>.updateState(expected: T?, new: T): Boolean =
    if (expected == null) {
        value = new
        true
    } else {
        compareAndSet(expected, new)
    }

/** [SendChannel.send] with the caller's continuation (first, as the compiled call passes it). */
@Suppress("UNCHECKED_CAST")
fun SendChannel<*>.send(continuation: Continuation<*>, element: Any?): Any? =
    (suspend { (this as SendChannel<Any?>).send(element) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** [Flow.collect] with the caller's continuation: COROUTINE_SUSPENDED, or Unit when it ends at once. */
@Suppress("UNCHECKED_CAST")
fun <T> Flow<T>.collect(collector: FlowCollector<T>, continuation: Continuation<*>): Any? =
    (suspend { collect(collector) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** Kotlin's KotlinNothingValueException, as `throw NothingValueException()` makes one. */
fun NothingValueException(): RuntimeException = Errors.nothingValueException()

/** kotlinx.coroutines' suspend helpers with the caller's continuation. */
object SuspendHelpers {
    /** awaitCancellation: suspends until the caller's job is cancelled. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun awaitCancellation(continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.awaitCancellation() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Nothing>)

    /** delay: suspends for [timeMillis]; Unit, or COROUTINE_SUSPENDED. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun delay(timeMillis: Long, continuation: Continuation<*>): Any? =
        (suspend { kotlinx.coroutines.delay(timeMillis) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}

/** [FlowCollector.emit] with the caller's continuation (after the value, as the compiled call passes it). */
@Suppress("UNCHECKED_CAST")
fun <T> FlowCollector<T>.emit(value: T, continuation: Continuation<*>): Any? =
    (suspend { emit(value) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

/** [flow] that runs [action] once each collector has subscribed (SharedFlow.onSubscription). */
fun <T> SubscribedFlow(flow: SharedFlow<T>, action: suspend FlowCollector<T>.() -> Unit): SharedFlow<T> =
    flow.onSubscription(action)
