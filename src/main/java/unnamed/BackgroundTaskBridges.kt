package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.Koin
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The library and app calls of BackgroundTask.kt (class a3) in the compiled form its state machine
 * makes them: suspend calls with the continuation passed by hand, a Kotlin object's INSTANCE, and
 * StateFlow's internal updateState.
 */

/** A channel the import's result events are sent to. */
typealias SendPort = SendChannel<*>

/** The object itself, as compiled code reads a Kotlin object. */
val LivePreferences.INSTANCE: LivePreferences
    get() = this

/** [LivePreferences.isLiveEnabled] with the caller's continuation: the result or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun LivePreferences.isLiveEnabled(koin: Koin, continuation: Continuation<*>): Any? =
    (suspend { isLiveEnabled(koin) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

/** StateFlow's updateState: with no expected value, sets [new] (as `value = new` does). */
fun <T> MutableStateFlow<T>.updateState(expected: T?, new: T): Boolean =
    if (expected == null) {
        value = new
        true
    } else {
        compareAndSet(expected, new)
    }

/** [TransactionRunner.runInTransaction] of [block] with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun TransactionRunner.run(block: suspend () -> Any?, continuation: Continuation<*>): Any? =
    (suspend { runInTransaction(block as Function1<Any?, Any?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** [SendChannel.send] with the caller's continuation (first, as the compiled call passes it). */
@Suppress("UNCHECKED_CAST")
fun SendChannel<*>.send(continuation: Continuation<*>, element: Any?): Any? =
    (suspend { (this as SendChannel<Any?>).send(element) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
