/*
 * Runs a family of coroutine bodies, one per variant, behind a single lambda type. A constructor
 * stores its arguments in five untyped slots. invoke casts the receiver, calls create to build a
 * fresh task with the same variant and slots plus the receiver, and then starts it. invokeSuspend
 * picks the body by variant and the resume point by label, and the same slots hold locals across
 * each suspension. The candle bodies subscribe to a topic, pipe frames to a producer and
 * unsubscribe on any exit. The chart body validates a bar request before it streams bars.
 */
package unnamed

import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.feature.chart.ChartController
import com.rallato.tabgreater.feature.chart.SubscribeBarReq
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.JsonNull
import kotlin.jvm.internal.Intrinsics as Equality
import kotlin.jvm.internal.Ref.LongRef as LongHolder
import kotlinx.coroutines.CoroutineScope as TaskScope
import unnamed.BinanceClient as KlineSocketClient
import unnamed.ChartSync as BarCollector
import unnamed.FailureKind as ErrorCode
import unnamed.FeedScope as FrameProducer
import unnamed.GateExchangeClient as CandleFeedClient
import unnamed.KrakenClient as OhlcFeedClient
import unnamed.KrakenTickerFlow as FrameForwarder
import unnamed.KuCoinClient as CandleChannelClient
import unnamed.MapLookup as MapOps
import unnamed.MarketFeedCoordinator as CandleFrameCollector
import unnamed.NothingValueException as UnreachableException
import unnamed.ReplyTarget as ClientSession
import unnamed.ResultUtils as ResultChecks
import unnamed.SubscriptionGuard as ReplyChannel
import unnamed.SuspendHelpers as CoroutineOps
import unnamed.ValueRef as ObjectHolder
import unnamed.WebSocketConnection as Subscription
import unnamed.exchangeSymbol as symbol

/**
 * Several suspend lambda bodies in one class: [variant] picks the body,
 * [label] is the point at which a body resumes.
 *
 * The app's bodies are here: 1, 5, 6 and 7 are the Binance, Gate, Kraken and KuCoin candle streams,
 * 2 the chart's live bars. The library bodies (variants 3, 4, 8, 9, 11, 12, 13, 14, 16 and 17) are
 * in SuspendTaskLibrary.kt, which stays out of the build.
 */
class SuspendTask : ContinuationBase, SuspendBlock {
    /**
     * 0 on the first run. A body sets it to 1 or 2 just before a call that may suspend, so the
     * next invokeSuspend continues after that call. Any other value makes a body report an illegal
     * resume and return null.
     */
    var label: Int = 0

    /**
     * Fixed at construction and copied by create. It selects the branch in invoke, create and
     * invokeSuspend alike.
     */
    val variant: Int

    /**
     * Its meaning depends on the variant: a constructor argument, the receiver, or a local saved
     * across a suspension, such as the lock in variant 0 and the topic in variants 1, 5 and 7.
     */
    var stash: Any? = null
    var input: Any? = null
    var held: Any? = null
    var extra: Any? = null

    /**
     * Last constructor argument, never reassigned. It is the registry for variant 0 and the reply
     * channel for variant 2.
     */
    val bound: Any?

    constructor(
        chart: ChartController?, request: SubscribeBarReq?, session: ClientSession?, requestId: String?,
        reply: ReplyChannel?,
        completer: ContinuationHandle?
    ) : super(2, completer) {
        // Variant 2 keeps all five arguments, so create can rebuild it from the slots alone.
        variant = 2
        stash = chart
        input = request
        held = session
        extra = requestId
        bound = reply
    }

    constructor(registry: RefCountRegistry?, entries: List<*>?, completer: ContinuationHandle?) : super(2, completer) {
        // Only the registry and entry list are needed; the other slots stay null until the body
        // saves its locals into them.
        variant = 0
        bound = registry
        held = entries
    }

    constructor(
        arg0: Any?, arg1: Any?, arg2: Any?,
        completer: ContinuationHandle?,
        kind: Int
    ) : super(2, completer) {
        // Arguments land in held, extra and bound in that order. create later puts the receiver
        // into input or stash, depending on kind.
        variant = kind
        held = arg0
        extra = arg1
        bound = arg2
    }

    constructor(
        arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?,
        completer: ContinuationHandle?,
        kind: Int
    ) : super(2, completer) {
        // Same layout shifted one slot to the left, starting at input; variants 10 and 18 use it.
        variant = kind
        input = arg0
        held = arg1
        extra = arg2
        bound = arg3
    }

    /**
     * Casts the receiver to the type its body reads, builds a new task through create and runs it
     * with Unit as the first result.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = Unit
        when (variant) {
            0, 2, 9, 10, 11, 13, 16 -> {
                val scope = receiver as TaskScope?
                return (create(completion as ContinuationHandle?, scope) as SuspendTask).invokeSuspend(unit)
            }

            1, 5, 6, 7 -> {
                val producer = receiver as FrameProducer?
                (create(completion as ContinuationHandle?, producer) as SuspendTask).invokeSuspend(unit)
                // The candle feed bodies report suspension on every path that does not throw,
                // because they leave only by suspending in collect or by throwing.
                return suspended
            }

            14, 15 -> {
                val emitter = receiver as FlowEmitter?
                return (create(completion as ContinuationHandle?, emitter) as SuspendTask).invokeSuspend(unit)
            }

            else -> {
                val scope = receiver as TaskScope?
                return (create(completion as ContinuationHandle?, scope) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * Builds a new task of the same variant from this task's slots, so one instance can be started
     * repeatedly without sharing state. The value is the receiver and goes into the slot its body
     * reads.
     */
    override fun create(completer: ContinuationHandle?, value: Any?): ContinuationHandle {
        when (variant) {
            // Variants 0 and 2 take no receiver, so the value is dropped.
            0 -> return SuspendTask(bound as RefCountRegistry?, held as List<*>?, completer)
            1 -> {
                val task = SuspendTask(held as KlineSocketClient?, extra as Market?, bound as Timeframe?, completer, 1)
                task.input = value
                return task
            }

            2 -> return SuspendTask(
                stash as ChartController?, input as SubscribeBarReq?, held as ClientSession?,
                extra as String?, bound as ReplyChannel?, completer
            )

            5 -> {
                val task = SuspendTask(held as CandleFeedClient?, extra as Timeframe?, bound as Market?, completer, 5)
                task.input = value
                return task
            }

            6 -> {
                val task = SuspendTask(held as OhlcFeedClient?, extra as Market?, bound as Timeframe?, completer, 6)
                // Variant 6 reads its producer from stash, while variants 1, 5 and 7 read it from
                // input.
                task.stash = value
                return task
            }

            7 -> {
                val task = SuspendTask(held as Market?, extra as CandleChannelClient?, bound as Timeframe?, completer, 7)
                task.input = value
                return task
            }

            10 -> {
                val task = SuspendTask(
                    input as MarketRefresher?, held as RefreshTarget?, extra as ExchangeAdapter?,
                    bound as Market?, completer, 10
                )
                // The scope goes into stash because variant 10 checks isActive on it before every
                // delay.
                task.stash = value
                return task
            }

            15 -> {
                val task = SuspendTask(held as QueryService?, extra as String?, bound as QueryOptions?, completer, 15)
                task.input = value
                return task
            }

            else -> return SuspendTask(
                input as WidgetLoader?, held as MutableValue?, extra as MutableValue?,
                bound as MutableValue?, completer, 18
            )
        }
    }

    /**
     * Converts the Result into the raw form the bodies expect. A failure becomes the wrapper from
     * ResultChecks.failure, which throwOnFailure rethrows at the top of each body, and a success
     * passes its bare value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspend(result.exceptionOrNull()?.let { ResultChecks.failure(it) } ?: result.getOrNull())

    @JvmName("invokeSuspendRaw")
    fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            0 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val lock: LockHandle
                val registry: RefCountRegistry
                val released: List<*>
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume at label 1, the registry, list and lock come back from extra,
                    // input and stash, where they were saved before lock() suspended.
                    registry = extra as RefCountRegistry
                    released = input as List<*>
                    lock = stash as LockHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    registry = bound as RefCountRegistry
                    lock = registry.mutex
                    released = held as List<*>
                    stash = lock
                    input = released
                    extra = registry
                    label = 1
                    // If lock() suspends, this body is resumed at label 1 with the mutex already
                    // held.
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                // The loop runs only while the mutex is held, and finally releases it even if a
                // cast or complete throws.
                try {
                    for (item in released) {
                        val entry = item as RegistryEntry
                        // an entry whose last user left drops its keys and is completed
                        if (--entry.refCount == 0) {
                            for (key in entry.keys) {
                                // An identity check, so a key now mapped to a different entry
                                // stays. Example: a count going from 3 to 2 changes nothing, while
                                // one going from 1 to 0 removes only the keys that still point at
                                // this entry.
                                if (registry.entries.get(key) === entry) {
                                    registry.entries.remove(key)
                                }
                            }
                            // Completed only on the decrement that lands exactly on zero.
                            entry.signal.complete(null)
                        }
                    }
                } finally {
                    lock.unlock(null)
                }
                return Unit
            }

            1 -> {
                val client = held as KlineSocketClient
                val producer = input as FrameProducer?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val error: Throwable
                val topic: String
                // Label 1 means collect has come back. A failed result is rethrown by
                // throwOnFailure, and any other result raises UnreachableException. Both are
                // caught into error so the cleanup below runs.
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    topic = stash as String
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val market = extra as Market
                    val timeframe = bound as Timeframe
                    // Locale.ROOT keeps the lowercasing independent of the device locale. Example:
                    // BTCUSDT gives "btcusdt@kline_" followed by intervalName(timeframe).
                    val symbol = market.symbol.lowercase(Locale.ROOT)
                    topic = StringJoins.join(symbol, "@kline_", KlineSocketClient.intervalName(timeframe))
                    // The second element of the returned pair is passed with the client to
                    // KlineSubscribeAction, which becomes the start action of SubscribedFlow.
                    val pair = client.subscribe(FlowBuilders.singleList(topic))
                    val subscription = pair.first as Subscription
                    val pending = pair.second as List<*>
                    try {
                        val frames = subscription.frames
                        val onStart = KlineSubscribeAction(client, pending, null, 0)
                        val flow = SubscribedFlow(frames, onStart)
                        val forwarder = FrameForwarder(client, topic, producer, 1)
                        // The producer is dropped from the slot because the forwarder already
                        // holds it. The topic is kept in stash so the resume path can unsubscribe
                        // it.
                        input = null
                        stash = topic
                        label = 1
                        // The return value of collect is not checked. The body reports suspension
                        // and waits for a resume that leads to the cleanup.
                        flow.collect(forwarder, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Both error paths end here: the single topic is unsubscribed, then the original
                // error is rethrown. The body has no normal return.
                val topics = FlowBuilders.singleList(topic)
                client.unsubscribe(topics)
                throw error
            }

            2 -> {
                val invalid = ErrorCode.INVALID_MARKET
                val reply = bound as ReplyChannel?
                val request = input as SubscribeBarReq
                val chart = stash as ChartController
                val done = Unit
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resolved: Any?
                if (label != 0) {
                    if (label != 1) {
                        // Label 2 means the bar stream's collect finished, so the body ends with
                        // Unit.
                        if (label == 2) {
                            ResultChecks.throwOnFailure(result)
                            return done
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    resolved = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    label = 1
                    // Resolves exchange, symbol, limit and resolution into a pair of market and
                    // timeframe. A null result is handled below as an unknown market.
                    resolved = chart.resolveMarket(request.exchange, request.symbol, request.limit, request.resolution, this)
                    if (resolved === suspended) {
                        return suspended
                    }
                }
                val pair = resolved as ValuePair?
                if (pair == null) {
                    val session = held as ClientSession?
                    if (session != null) {
                        // Example: exchange X and symbol Y give "unknown market X:Y". Errors are
                        // sent only when a session exists, but the body ends either way.
                        chart.sendError(
                            session, extra as String?, "unknown market " + request.exchange + ":" + request.symbol,
                            invalid, false
                        )
                    }
                    return done
                }
                val market = pair.first as Market
                val timeframe = pair.second as Timeframe
                val active = chart.activeChart
                // The exchange is compared with equals and the timeframe by identity. A missing
                // active chart counts as a mismatch.
                if (active == null || !Equality.areEqual(active.exchange, market.exchange) || active.timeframe !== timeframe) {
                    val session = held as ClientSession?
                    if (session != null) {
                        chart.sendError(
                            session, extra as String?, "chart request does not match the active market",
                            invalid, false
                        )
                    }
                    return done
                }
                // ExchangeIds.parse turns the exchange string into the key the adapter lookup
                // uses.
                val adapter = chart.adapters.find(ExchangeIds.parse(market.exchange))
                val session = held as ClientSession?
                if (adapter == null) {
                    if (session != null) {
                        chart.sendError(session, extra as String?, "no adapter for " + request.exchange, invalid, false)
                    }
                    return done
                }
                if (session != null) {
                    // The request is acknowledged with a JsonNull result before any bar is
                    // collected.
                    chart.sendResult(session, extra as String?, JsonNull, reply)
                }
                // Both holders go to BarCollector, so its changes to the count and last time last
                // across bars. The count starts at 0 and the last time at Long.MIN_VALUE.
                val sentCount = LongHolder()
                val lastTime = LongHolder()
                lastTime.value = Long.MIN_VALUE
                val bars = adapter.barStream(market, timeframe)
                // Bars pass through a MarketBarFilter bound to this market before they reach the
                // collector.
                val filter = MarketBarFilter(1, null, market)
                val flow = TransformedFlow(bars, filter, 1)
                val collector = BarCollector(reply, lastTime, sentCount, chart, 1)
                label = 2
                // If collect completes without suspending, the body ends now; otherwise it resumes
                // at label 2.
                if (flow.collect(collector, this) !== suspended) {
                    return done
                }
                return suspended
            }

            5 -> {
                val client = held as CandleFeedClient
                val producer = input as FrameProducer?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val error: Throwable
                val topic: String
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Same resume rule as variant 1: the topic is restored from stash and the
                    // result ends in error, so the cleanup always runs.
                    topic = stash as String
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The interval comes first, then the symbol. Example: interval key K and
                    // symbol S give key "K_S" and topic "candles:K_S".
                    val key = StringJoins.join(CandleFeedClient.intervalKey(extra as Timeframe), "_", (bound as Market).symbol)
                    topic = "candles:" + key
                    val pair = client.subscribe(FlowBuilders.singleList(topic))
                    val subscription = pair.first as Subscription
                    val pending = pair.second as List<*>
                    try {
                        val frames = subscription.frames
                        val onStart = CandleSubscribeAction(client, pending, null, 0)
                        val flow = SubscribedFlow(frames, onStart)
                        // The forwarder receives the bare key, not the prefixed topic, with kind
                        // 6.
                        val forwarder = FrameForwarder(client, key, producer, 6)
                        input = null
                        stash = topic
                        label = 1
                        flow.collect(forwarder, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // The cleanup unsubscribes the full prefixed topic, then rethrows.
                val topics = FlowBuilders.singleList(topic)
                client.unsubscribe(topics)
                throw error
            }

            6 -> {
                val client = held as OhlcFeedClient
                val producer = stash as FrameProducer?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val topics: List<*>
                val error: Throwable
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The topic list itself is saved in input, so the resume path unsubscribes the
                    // very list that was subscribed.
                    topics = input as List<*>
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val pairName = OhlcFeedClient.pairName(extra as Market)
                    val intervals = OhlcFeedClient.intervalCodes
                    // Looks up the timeframe's numeric code in intervalCodes. Example: code 60 and
                    // pair name P give the topic "ohlc:60:P".
                    val interval = (MapOps.valueFor(bound as Timeframe, intervals) as Number).toInt()
                    topics = FlowBuilders.singleList("ohlc:" + interval + ":" + pairName)
                    val pair = client.subscribe(topics)
                    val subscription = pair.first as Subscription
                    val pending = pair.second as List<*>
                    // A fresh holder per run, shared with the collector so it can keep the last
                    // frame between frames.
                    val lastFrame = ObjectHolder()
                    try {
                        val frames = subscription.frames
                        val onStart = OhlcSubscribeAction(client, pending, null, 1)
                        val flow = SubscribedFlow(frames, onStart)
                        val collector = OhlcFrameCollector(client, pairName, interval, lastFrame, producer)
                        // The producer is now held only by the collector, so the slot is cleared.
                        stash = null
                        input = topics
                        label = 1
                        flow.collect(collector, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                client.unsubscribe(topics)
                throw error
            }

            7 -> {
                val client = extra as CandleChannelClient
                val producer = input as FrameProducer?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val topic: String
                val error: Throwable
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // The topic comes back from stash, and the result is rethrown or replaced by
                    // UnreachableException before the cleanup.
                    topic = stash as String
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The symbol comes first, the reverse of variant 5. Example: symbol S and
                    // interval key K give key "S_K" and topic "candles:S_K".
                    val key = (held as Market).symbol + "_" + CandleChannelClient.intervalKey(bound as Timeframe)
                    topic = "candles:" + key
                    val pair = client.subscribe(FlowBuilders.singleList(topic))
                    val subscription = pair.first as Subscription
                    val pending = pair.second as List<*>
                    val lastFrame = ObjectHolder()
                    try {
                        val frames = subscription.frames
                        val onStart = CandleChannelSubscribeAction(client, pending, null, 0)
                        val flow = SubscribedFlow(frames, onStart)
                        // The collector receives the key, the timeframe, the shared last-frame
                        // holder and the producer.
                        val collector = CandleFrameCollector(client, key, bound as Timeframe, lastFrame, producer, 1)
                        input = null
                        stash = topic
                        label = 1
                        flow.collect(collector, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                val topics = FlowBuilders.singleList(topic)
                // Unsubscribes the same prefixed topic that was subscribed, then rethrows.
                client.unsubscribe(topics)
                throw error
            }

            10 -> {
                val scope = stash as TaskScope
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // If the scope is already inactive, the body returns without refreshing. The
                    // first refresh happens only after the first delay.
                    if (!ScopeOps.isActive(scope)) {
                        return Unit
                    }
                    stash = scope
                    label = 1
                    // 900000 ms is 15 minutes. A suspended delay resumes at label 1, which falls
                    // into the loop below.
                    if (CoroutineOps.delay(900000L, this) === suspended) {
                        return suspended
                    }
                }
                // refreshes every 15 minutes while the scope is active
                do {
                    (input as MarketRefresher).refresh(held as RefreshTarget, extra as ExchangeAdapter, bound as Market)
                    // After each refresh the scope is checked again. A delay that returns without
                    // suspending starts the next refresh at once.
                    if (!ScopeOps.isActive(scope)) {
                        return Unit
                    }
                    stash = scope
                    label = 1
                } while (CoroutineOps.delay(900000L, this) !== suspended)
                return suspended
            }

            // Variant 15 streams a single query result through emitQuery.
            15 -> return emitQuery(result)

            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val loaded: Any?
                val output: MutableValue
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume, the output holder comes from stash and the loaded value from the
                    // result.
                    output = stash as MutableValue
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    output = bound as MutableValue
                    val loader = input as WidgetLoader
                    // The current values of the query and options holders are read once, so later
                    // changes to them do not affect this run.
                    val query: ReadableValue = held as MutableValue
                    val text = query.value as String
                    val options = (extra as MutableValue).value as QueryOptions
                    stash = output
                    label = 1
                    loaded = loader.load(text, options, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // The loaded value is written into the output holder; the cast allows null.
                output.value = loaded as WidgetResult?
                return Unit
            }
        }
    }

    /**
     * Two suspension points, query then emit: label 1 resumes after the query and label 2 after
     * the emit.
     */
    private fun emitQuery(result: Any?): Any? {
        var emitter = input as FlowEmitter?
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var value = result
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // The emitter is restored from stash because input was cleared before the query
            // suspended.
            emitter = stash as FlowEmitter?
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val service = held as QueryService
            val query = extra as String
            val options = bound as QueryOptions
            input = null
            stash = emitter
            label = 1
            value = service.query(query, options, this)
            if (value === suspended) {
                return suspended
            }
        }
        // Both slots are cleared before emitting, so the task holds neither the emitter nor a
        // stale reference during emit.
        input = null
        stash = null
        label = 2
        // The emitter must be non-null by now, or the !! throws.
        if (emitter!!.emit(value, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
