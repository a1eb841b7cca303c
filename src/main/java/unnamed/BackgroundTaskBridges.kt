package unnamed

import com.rallato.tabgreater.core.model.Ticker
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.koin.core.Koin
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/*
 * The app calls of BackgroundTask.kt (class a3) in the compiled form its state machine makes them
 * (suspend calls with the continuation passed by hand, a Kotlin object's INSTANCE), the MEXC
 * client's symbol registry under the names its ticker poll uses, and the poll's start block and
 * collector. The kotlinx.coroutines calls are in SuspendCalls.kt.
 */

/** The object itself, as compiled code reads a Kotlin object. */
val LivePreferences.INSTANCE: LivePreferences
    get() = this

/** [LivePreferences.isLiveEnabled] with the caller's continuation: the result or COROUTINE_SUSPENDED. */
@Suppress("UNCHECKED_CAST")
fun LivePreferences.isLiveEnabled(koin: Koin, continuation: Continuation<*>): Any? =
    (suspend { isLiveEnabled(koin) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Boolean>)

/** [TransactionRunner.runInTransaction] of [block] with the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun TransactionRunner.run(block: suspend () -> Any?, continuation: Continuation<*>): Any? =
    (suspend { runInTransaction(block as Function1<Any?, Any?>) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** The MEXC client's symbol registry, as the ticker poll (a3 kind 16) takes and gives back symbols. */
val MexcExchange.symbolRefs: SubscriptionRegistry
    get() = trackedSymbols

/** A collector's take of symbols: [isFirst] when nobody held any before, so this one starts the poll. */
class SymbolAcquire(@JvmField val isFirst: Boolean, @JvmField val result: AcquireResult)

fun SubscriptionRegistry.acquire(keys: Set<String>): SymbolAcquire {
    val first = activeKeys().isEmpty()
    return SymbolAcquire(first, acquire(keys.toList()))
}

fun SubscriptionRegistry.release(keys: Set<String>): ReleaseResult = release(keys.toList())

/** The symbols no collector holds any more. */
val ReleaseResult.removed: List<String>
    get() = unusedKeys

/** True when the last holder left. */
val ReleaseResult.isLast: Boolean
    get() = noneLeft

/** The client's log line. */
fun ((String) -> Unit).info(message: String) = invoke(message)

/**
 * Kind 2 of the poll's start blocks (a3 kind 16): OrientationEffect case 2, which starts the client's
 * poll loop once the collector listens to the client's updates, unless a loop already runs.
 */
@Suppress("UNCHECKED_CAST")
fun PollStartTask(client: MexcExchange, startsPolling: Boolean, completion: Continuation<*>?, kind: Int): suspend FlowCollector<List<Ticker>>.() -> Unit =
    OrientationEffect(client, startsPolling, completion, kind) as suspend FlowCollector<List<Ticker>>.() -> Unit

/** Kind 9 of the poll collectors (a3 kind 16): sends each polled ticker of a market in [ids] to [producer]. */
@Suppress("UNUSED_PARAMETER")
fun PollSink(kind: Int, ids: Set<MarketKey>, producer: ProducerScope<Any?>): FlowCollector<List<Ticker>> =
    FlowCollector { tickers ->
        for (ticker in tickers) {
            if (MarketKey(ticker.symbol) in ids) producer.send(ticker)
        }
    }
