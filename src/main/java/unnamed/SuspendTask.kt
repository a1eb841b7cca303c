package unnamed

import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.feature.chart.ChartController
import com.rallato.tabgreater.feature.chart.SubscribeBarReq
import java.util.ArrayList
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlinx.serialization.json.JsonNull

/**
 * Several suspend lambda bodies in one class: [variant] picks the body,
 * [label] is the point at which a body resumes.
 */
class SuspendTask : ContinuationBase, SuspendBlock {
    /**
     * 0 means not started. Each suspension point sets it before the call so that a resumption
     * continues there. Any label a body does not know raises an illegal state.
     */
    var label: Int = 0

    /**
     * Fixed at construction. It selects the branch in invoke, create and invokeSuspend.
     */
    val variant: Int

    /**
     * These four slots hold constructor arguments and, across a suspension, the locals a body
     * needs after resuming. What each slot holds depends on variant and label.
     */
    var stash: Any? = null
    var input: Any? = null
    var held: Any? = null
    var extra: Any? = null

    /**
     * Set once by each constructor and never reassigned.
     */
    val bound: Any?

    constructor(
        chart: ChartController?, request: SubscribeBarReq?, session: ClientSession?, requestId: String?,
        reply: ReplyChannel?,
        completer: ContinuationHandle?
    ) : super(2, completer) {
        // Variant 2 keeps all five captured values. create copies them into a fresh task and
        // ignores the receiver.
        variant = 2
        stash = chart
        input = request
        held = session
        extra = requestId
        bound = reply
    }

    /**
     * Variant 12 captures only the producer. The emitter arrives through create in extra.
     */
    constructor(producer: ValueProducer?, completer: ContinuationHandle?) : super(2, completer) {
        variant = 12
        bound = producer
    }

    /**
     * Variant 0 captures the registry and the entries to release.
     */
    constructor(registry: RefCountRegistry?, entries: List<*>?, completer: ContinuationHandle?) : super(2, completer) {
        variant = 0
        bound = registry
        held = entries
    }

    /**
     * Shared three-value constructor: arg0 goes to held, arg1 to extra and arg2 to bound, and kind
     * is the variant.
     */
    constructor(
        arg0: Any?, arg1: Any?, arg2: Any?,
        completer: ContinuationHandle?,
        kind: Int
    ) : super(2, completer) {
        variant = kind
        held = arg0
        extra = arg1
        bound = arg2
    }

    /**
     * Shared four-value constructor: arg0 goes to input, arg1 to held, arg2 to extra and arg3 to
     * bound, and kind is the variant.
     */
    constructor(
        arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?,
        completer: ContinuationHandle?,
        kind: Int
    ) : super(2, completer) {
        variant = kind
        input = arg0
        held = arg1
        extra = arg2
        bound = arg3
    }

    /**
     * Variant 3 captures the items and the results list.
     */
    constructor(items: List<*>?, results: ArrayList<*>?, completer: ContinuationHandle?) : super(2, completer) {
        variant = 3
        input = items
        bound = results
    }

    /**
     * Each call builds a fresh task with create and starts it with Unit, so calls never share slot
     * state.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        when (variant) {
            0, 2, 9, 10, 11, 13, 16 -> {
                val scope = receiver as TaskScope?
                return (create(completion as ContinuationHandle?, scope) as SuspendTask).invokeSuspend(unit)
            }

            // Bodies 1, 5, 6 and 7 collect a frame flow and end only by throwing, so invoke
            // reports suspended whatever the first step returns.
            1, 5, 6, 7 -> {
                val producer = receiver as FrameProducer?
                (create(completion as ContinuationHandle?, producer) as SuspendTask).invokeSuspend(unit)
                return suspended
            }

            3 -> return (create(completion as ContinuationHandle?, receiver) as SuspendTask).invokeSuspend(unit)

            4 -> {
                val scope = receiver as InputScope?
                return (create(completion as ContinuationHandle?, scope) as SuspendTask).invokeSuspend(unit)
            }

            8 -> {
                val collector = receiver as ValueCollector?
                return (create(completion as ContinuationHandle?, collector) as SuspendTask).invokeSuspend(unit)
            }

            // Variant 12 also ends only by throwing, so invoke always reports suspended here.
            12 -> {
                val emitter = receiver as FlowEmitter?
                (create(completion as ContinuationHandle?, emitter) as SuspendTask).invokeSuspend(unit)
                return suspended
            }

            14, 15 -> {
                val emitter = receiver as FlowEmitter?
                return (create(completion as ContinuationHandle?, emitter) as SuspendTask).invokeSuspend(unit)
            }

            17 -> {
                val target = receiver as ScrollTarget?
                return (create(completion as ContinuationHandle?, target) as SuspendTask).invokeSuspend(unit)
            }

            else -> {
                val scope = receiver as TaskScope?
                return (create(completion as ContinuationHandle?, scope) as SuspendTask).invokeSuspend(unit)
            }
        }
    }

    /**
     * The copy keeps the captured values, and the receiver goes into the slot its body reads.
     * Variants 0, 2, 11 and the default drop the receiver.
     */
    override fun create(completer: ContinuationHandle?, value: Any?): ContinuationHandle {
        when (variant) {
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

            3 -> {
                val task = SuspendTask(input as List<*>?, bound as ArrayList<*>?, completer)
                task.extra = value
                return task
            }

            4 -> {
                val task = SuspendTask(
                    input as GestureState?, held as GestureConfig?, extra as GestureCallback?,
                    bound as ValueCollector?, completer, 4
                )
                task.stash = value
                return task
            }

            5 -> {
                val task = SuspendTask(held as CandleFeedClient?, extra as Timeframe?, bound as Market?, completer, 5)
                task.input = value
                return task
            }

            6 -> {
                val task = SuspendTask(held as OhlcFeedClient?, extra as Market?, bound as Timeframe?, completer, 6)
                task.stash = value
                return task
            }

            7 -> {
                val task = SuspendTask(held as Market?, extra as CandleChannelClient?, bound as Timeframe?, completer, 7)
                task.input = value
                return task
            }

            8 -> {
                val task = SuspendTask(
                    input as EntryTracker?, held as MutableValue?, extra as MutableFloat?,
                    bound as MutableValue?, completer, 8
                )
                task.stash = value
                return task
            }

            9 -> {
                val task = SuspendTask(
                    held as RecomposeController?, extra as RecomposeBlock?, bound as FrameClock?, completer, 9
                )
                task.input = value
                return task
            }

            10 -> {
                val task = SuspendTask(
                    input as MarketRefresher?, held as RefreshTarget?, extra as ExchangeAdapter?,
                    bound as Market?, completer, 10
                )
                task.stash = value
                return task
            }

            // The target state is passed without a cast, so it may be any value.
            11 -> return SuspendTask(held as SeekableTransition?, extra, bound as TransitionHost?, completer, 11)
            12 -> {
                val task = SuspendTask(bound as ValueProducer?, completer)
                task.extra = value
                return task
            }

            13 -> {
                val task = SuspendTask(
                    input as DispatchContext?, held as HostState?, extra as HostAnchor?,
                    bound as HostTarget?, completer, 13
                )
                task.stash = value
                return task
            }

            14 -> {
                val task = SuspendTask(
                    input as ValueCollector?, held as ValueProducer?, extra as SuspendBlock?,
                    bound as SuspendBlock?, completer, 14
                )
                task.stash = value
                return task
            }

            15 -> {
                val task = SuspendTask(held as QueryService?, extra as String?, bound as QueryOptions?, completer, 15)
                task.input = value
                return task
            }

            16 -> {
                val task = SuspendTask(
                    input as SuspendBlock?, held as RelayHost?, extra as TaskScope?,
                    bound as AtomicReference<*>?, completer, 16
                )
                task.stash = value
                return task
            }

            17 -> {
                val task = SuspendTask(held as DragSession?, extra as ScrollAxis?, bound as ObjectHolder?, completer, 17)
                task.input = value
                return task
            }

            else -> return SuspendTask(
                input as WidgetLoader?, held as MutableValue?, extra as MutableValue?,
                bound as MutableValue?, completer, 18
            )
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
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
                    registry = extra as RefCountRegistry
                    released = input as List<*>
                    lock = stash as LockHandle
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    registry = bound as RefCountRegistry
                    lock = registry.mutex
                    released = held as List<*>
                    // The lock, entries and registry are saved before lock() so that resuming at
                    // label 1 can restore them.
                    stash = lock
                    input = released
                    extra = registry
                    label = 1
                    if (lock.lock(this) === suspended) {
                        return suspended
                    }
                }
                try {
                    for (item in released) {
                        val entry = item as RegistryEntry
                        // an entry whose last user left drops its keys and is completed
                        if (--entry.refCount == 0) {
                            for (key in entry.keys) {
                                // A key is removed only while it still maps to this entry. A key
                                // that now maps to another entry is kept.
                                if (registry.entries.get(key) === entry) {
                                    registry.entries.remove(key)
                                }
                            }
                            entry.signal.complete(null)
                        }
                    }
                } finally {
                    // The mutex is released even if handling an entry throws.
                    lock.unlock(null)
                }
                return UnitValue.INSTANCE
            }

            1 -> {
                val client = held as KlineSocketClient
                val producer = input as FrameProducer?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val error: Throwable
                val topic: String
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    topic = stash as String
                    // Any resumption at label 1 ends in an exception. A failed result is rethrown,
                    // and a normal return from collect becomes UnreachableException. Either way
                    // the topic is unsubscribed below before the error is rethrown.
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
                    // Locale.ROOT keeps the lowercasing independent of the device locale. For
                    // example, "BTCUSDT" gives "btcusdt@kline_" followed by
                    // intervalName(timeframe).
                    val symbol = market.symbol.lowercase(Locale.ROOT)
                    topic = StringJoins.join(symbol, "@kline_", KlineSocketClient.intervalName(timeframe))
                    val pair = client.subscribe(FlowBuilders.singleList(topic))
                    val subscription = pair.first as Subscription
                    val pending = pair.second as List<*>
                    try {
                        val frames = subscription.frames
                        val onStart = KlineSubscribeAction(client, pending, null, 0)
                        val flow = SubscribedFlow(frames, onStart)
                        val forwarder = FrameForwarder(client, topic, producer, 1)
                        // Only the topic is needed after resuming, so it is the one local saved.
                        // The producer now lives in the forwarder.
                        input = null
                        stash = topic
                        label = 1
                        flow.collect(forwarder, this)
                        return suspended
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // This runs when collection fails or is cancelled, so the topic subscribed above
                // is released before the error propagates.
                val topics = FlowBuilders.singleList(topic)
                client.unsubscribe(topics)
                throw error
            }

            2 -> {
                val invalid = ErrorCode.INVALID_MARKET
                val reply = bound as ReplyChannel?
                val request = input as SubscribeBarReq
                val chart = stash as ChartController
                val done = UnitValue.INSTANCE
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val resolved: Any?
                if (label != 0) {
                    if (label != 1) {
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
                    // Resolution may suspend. Label 1 then resumes with the resolved pair as
                    // result.
                    resolved = chart.resolveMarket(request.exchange, request.symbol, request.limit, request.resolution, this)
                    if (resolved === suspended) {
                        return suspended
                    }
                }
                // Each rejection (unknown market, mismatch, missing adapter) ends the body
                // normally with Unit. An error is sent only when a session exists, and always with
                // INVALID_MARKET and the request id from extra.
                val pair = resolved as ValuePair?
                if (pair == null) {
                    val session = held as ClientSession?
                    if (session != null) {
                        chart.sendError(
                            session, extra as String, "unknown market " + request.exchange + ":" + request.symbol,
                            invalid, false
                        )
                    }
                    return done
                }
                val market = pair.first as Market
                val timeframe = pair.second as Timeframe
                val active = chart.activeChart
                // Only the exchange and the timeframe are compared with the active chart; the
                // symbol is not part of the check.
                if (active == null || !Equality.areEqual(active.exchange, market.exchange) || active.timeframe !== timeframe) {
                    val session = held as ClientSession?
                    if (session != null) {
                        chart.sendError(
                            session, extra as String, "chart request does not match the active market",
                            invalid, false
                        )
                    }
                    return done
                }
                val adapter = chart.adapters.find(ExchangeIds.parse(market.exchange))
                val session = held as ClientSession?
                if (adapter == null) {
                    if (session != null) {
                        chart.sendError(session, extra as String, "no adapter for " + request.exchange, invalid, false)
                    }
                    return done
                }
                // A JsonNull result is sent before streaming starts.
                if (session != null) {
                    chart.sendResult(session, extra as String, JsonNull, reply)
                }
                val sentCount = LongHolder()
                val lastTime = LongHolder()
                // lastTime starts at the lowest possible Long, below any bar time.
                lastTime.value = Long.MIN_VALUE
                val bars = adapter.barStream(market, timeframe)
                val filter = MarketBarFilter(1, null, market)
                val flow = TransformedFlow(bars, filter, 1)
                val collector = BarCollector(reply, lastTime, sentCount, chart, 1)
                label = 2
                if (flow.collect(collector, this) !== suspended) {
                    return done
                }
                return suspended
            }

            3 -> {
                val results: MutableList<Any?>
                val iterator: Iterator<*>
                val current: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        iterator = stash as Iterator<*>
                        results = extra as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        current = result
                    } else {
                        current = held
                        iterator = stash as Iterator<*>
                        results = extra as MutableList<Any?>
                        ResultChecks.throwOnFailure(result)
                        if (result as Boolean) {
                            results.add(PendingItem(1, null))
                            extra = results
                            stash = iterator
                            held = null
                            label = 2
                            throw NullPointerException()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    current = extra
                    val items = input as List<*>
                    results = bound as ArrayList<Any?>
                    iterator = items.iterator()
                }
                if (!iterator.hasNext()) {
                    return current
                }
                if (iterator.next() == null) {
                    extra = results
                    stash = iterator
                    held = current
                    label = 1
                    throw NullPointerException()
                }
                RelayHost.fail()
                return null
            }

            4 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = stash as InputScope
                    val state = input as GestureState
                    val config = held as GestureConfig
                    val handler = GestureHandler(extra as GestureCallback, bound as ValueCollector, scope, null, 24)
                    label = 1
                    if (GestureDetection.detect(state, config, handler, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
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
                    topic = stash as String
                    // As in variant 1, resuming always ends in an error, and the topic is
                    // unsubscribed before it is rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The key puts the interval before the symbol. With interval key k and symbol
                    // "ETH" it is "k_ETH", and the topic is "candles:k_ETH". The forwarder gets
                    // the key, not the topic.
                    val key = StringJoins.join(CandleFeedClient.intervalKey(extra as Timeframe), "_", (bound as Market).symbol)
                    topic = "candles:" + key
                    val pair = client.subscribe(FlowBuilders.singleList(topic))
                    val subscription = pair.first as Subscription
                    val pending = pair.second as List<*>
                    try {
                        val frames = subscription.frames
                        val onStart = CandleSubscribeAction(client, pending, null, 0)
                        val flow = SubscribedFlow(frames, onStart)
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
                    topics = input as List<*>
                    // As in variant 1, resuming always ends in an error, and the saved topic list
                    // is unsubscribed before it is rethrown.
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
                    val interval = (MapOps.valueFor(bound as Timeframe, intervals) as Number).toInt()
                    // The interval is the numeric code that intervalCodes maps the timeframe to.
                    // For example, code 5 and pair name P give "ohlc:5:P".
                    topics = FlowBuilders.singleList("ohlc:" + interval + ":" + pairName)
                    val pair = client.subscribe(topics)
                    val subscription = pair.first as Subscription
                    val pending = pair.second as List<*>
                    val lastFrame = ObjectHolder()
                    try {
                        val frames = subscription.frames
                        val onStart = OhlcSubscribeAction(client, pending, null, 1)
                        val flow = SubscribedFlow(frames, onStart)
                        val collector = OhlcFrameCollector(client, pairName, interval, lastFrame, producer)
                        stash = null
                        // The same list object that was subscribed is saved, so unsubscribe
                        // receives exactly that list.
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
                    topic = stash as String
                    // As in variant 1, resuming always ends in an error, and the topic is
                    // unsubscribed before it is rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                        throw UnreachableException()
                    } catch (e: Throwable) {
                        error = e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The key puts the symbol before the interval, the reverse of variant 5. With
                    // symbol "ETH" and interval key k the topic is "candles:ETH_k".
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
                client.unsubscribe(topics)
                throw error
            }

            8 -> {
                val progress = extra as MutableFloat
                val done = UnitValue.INSTANCE
                val busy = bound as MutableValue
                val tracker = input as EntryTracker
                val entries: ReadableValue = held as MutableValue
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val entry: ListEntry
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val collector = stash as ValueCollector
                    // With fewer than two entries, only IDLE is emitted and busy is left
                    // untouched.
                    if ((entries.value as List<*>).size < 2) {
                        val signal = ScrollSignal.IDLE
                        label = 1
                        if (collector.emit(signal, this) !== suspended) {
                            return done
                        }
                        return suspended
                    }
                    progress.setFloat(0.0f)
                    entry = ListOps.last(entries.value as List<*>) as ListEntry
                    tracker.track(entry)
                    // Index size - 2 is the second-to-last entry, which is valid here because size
                    // is at least 2.
                    tracker.track((entries.value as List<*>).get((entries.value as List<*>).size - 2) as ListEntry)
                    try {
                        val reset = ResetBlock(10, busy, progress)
                        stash = entry
                        label = 2
                        if (collector.emit(reset, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // After the reset is emitted, every exit path, failing or not, sets busy
                        // back to false.
                        busy.value = false
                        throw e
                    }
                } else {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        return done
                    }
                    if (label != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    entry = stash as ListEntry
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.value = false
                        throw e
                    }
                }
                try {
                    tracker.settle(entry, false)
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return done
            }

            9 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val job: JobHandle?
                val observerHandle: ObserverHandle
                var error: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    job = JobLookup.jobOf((input as TaskScope).scopeContext())
                    val controller = held as RecomposeController
                    // The close check, the state check and the claim of runnerJob happen under one
                    // lock, so only one runner can hold runnerJob at a time.
                    synchronized(controller.stateLock) {
                        val cause = controller.closeCause
                        if (cause != null) {
                            throw cause
                        }
                        // compareTo <= 0 rejects ShuttingDown and every state ordered before it.
                        if ((controller.stateFlow.value as ControllerState).compareTo(ControllerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (controller.runnerJob != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        controller.runnerJob = job
                        if (controller.deriveWork() != null) {
                            RuntimeChecks.report("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    val observer = ApplyObserver(13, held as RecomposeController)
                    SnapshotGlobals.advance(SnapshotGlobals.global)
                    synchronized(SnapshotGlobals.lock) {
                        SnapshotGlobals.applyObservers = ListOps.plus(SnapshotGlobals.applyObservers, observer)
                    }
                    observerHandle = ObserverHandle(3, observer)
                    val info = (held as RecomposeController).info
                    var current: LinkedSet
                    var updated: LinkedSet
                    // appends this controller's info to the shared running set
                    do {
                        val infos = RecomposeController.runningInfos
                        current = infos.value as LinkedSet
                        val end = LinkMarker.END
                        val links = current.links
                        // If the info is already present, updated stays equal to current and the
                        // loop exits without a compareAndSet.
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            // In an empty set the info is both first and last, with both links
                            // pointing to END.
                            val map = links.put(info, LinkNode(end, end))
                            updated = LinkedSet(info, info, map)
                        } else {
                            // The old last node's forward link is redirected to the info, and the
                            // info is appended with the old last as its predecessor. If another
                            // thread changed the set in the meantime, compareAndSet fails and the
                            // loop retries.
                            val last = current.last
                            val node = links.get(last) as LinkNode
                            val map = links.put(last, LinkNode(node.previous, info)).put(info, LinkNode(last, end))
                            updated = LinkedSet(current.first, info, map)
                        }
                    } while (current !== updated && !infos.compareAndSet(current, updated))
                    // Errors are caught rather than thrown so that the cleanup after this branch
                    // always runs. The body suspends only when no error occurred.
                    var next: Any? = null
                    try {
                        val owner = held as RecomposeController
                        // The list of compositions is taken under stateLock and iterated outside
                        // it.
                        val compositions = synchronized(owner.stateLock) {
                            owner.knownCompositions()
                        }
                        val size = compositions.size
                        for (i in 0 until size) {
                            for (slot in (compositions.get(i) as Composition).slotTable.slots) {
                                val holder: RememberHolder?
                                if (slot is RememberHolder) {
                                    holder = slot
                                } else {
                                    holder = null
                                }
                                if (holder != null) {
                                    val composition = holder.composition
                                    if (composition != null) {
                                        composition.dispatch(holder, null)
                                    }
                                }
                            }
                        }
                        val loop = RecomposeLoop(extra as RecomposeBlock, bound as FrameClock, null, 15)
                        input = job
                        stash = observerHandle
                        label = 1
                        next = ScopeOps.scoped(loop, this)
                    } catch (e: Throwable) {
                        error = e
                    }
                    if (error == null && next === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    observerHandle = stash as ObserverHandle
                    job = input as JobHandle?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                observerHandle.dispose()
                val controller = held as RecomposeController
                synchronized(controller.stateLock) {
                    // runnerJob is cleared only while it still holds this run's job.
                    if (controller.runnerJob === job) {
                        controller.runnerJob = null
                    }
                    if (controller.deriveWork() != null) {
                        RuntimeChecks.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                // Unregistering happens whether the run ended normally or with an error. Any error
                // is rethrown afterwards.
                ControllerRegistry.unregister((held as RecomposeController).info)
                if (error != null) {
                    throw error
                }
                return UnitValue.INSTANCE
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
                    // An inactive scope ends the body before anything is refreshed. Otherwise the
                    // first refresh comes only after the first wait.
                    if (!ScopeOps.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    stash = scope
                    label = 1
                    if (CoroutineOps.delay(900000L, this) === suspended) {
                        return suspended
                    }
                }
                // refreshes every 15 minutes while the scope is active
                do {
                    (input as MarketRefresher).refresh(held as RefreshTarget, extra as ExchangeAdapter, bound as Market)
                    // The loop refreshes, checks the scope, then waits again. When the wait
                    // suspends, resuming at label 1 re-enters the loop with a refresh.
                    if (!ScopeOps.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    stash = scope
                    label = 1
                } while (CoroutineOps.delay(900000L, this) !== suspended)
                return suspended
            }

            11 -> {
                val targetVector = SeekableTransition.targetVector
                val done = UnitValue.INSTANCE
                val host = bound as TransitionHost
                var velocity = SeekableTransition.zeroVelocity
                val targetState = extra
                val transition = held as SeekableTransition
                val suspended = SuspendState.COROUTINE_SUSPENDED
                run finish@{
                    run settle@{
                        run seek@{
                            val lock: LockHandle
                            val owner: SeekableTransition
                            if (label != 0) {
                                if (label != 1) {
                                    if (label != 2) {
                                        if (label != 3) {
                                            if (label != 4) {
                                                if (label == 5) {
                                                    ResultChecks.throwOnFailure(result)
                                                    transition.setFraction(0.0f)
                                                    return done
                                                }
                                                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                            ResultChecks.throwOnFailure(result)
                                            return@finish
                                        }
                                        ResultChecks.throwOnFailure(result)
                                        return@settle
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    return@seek
                                }
                                owner = input as SeekableTransition
                                lock = stash as LockHandle
                                ResultChecks.throwOnFailure(result)
                            } else {
                                ResultChecks.throwOnFailure(result)
                                val current = transition.currentState.value
                                // Only a real change of target resets the seek. Fraction and play
                                // time go to zero, the old current state is applied, and then the
                                // current state becomes the target.
                                if (targetState!! != current) {
                                    transition.resetSeek()
                                    transition.setFraction(0.0f)
                                    host.setTargetState(targetState)
                                    host.setPlayTime(0L)
                                    transition.applyState(current)
                                    transition.currentState.value = targetState
                                }
                                lock = transition.mutex
                                stash = lock
                                input = transition
                                label = 1
                                if (lock.lock(this) === suspended) {
                                    return suspended
                                }
                                owner = transition
                            }
                            // targetState is read while holding the transition's mutex. The
                            // finally block releases the lock even if the read throws.
                            val pending = try {
                                owner.targetState
                            } finally {
                                lock.unlock(null)
                            }
                            // When the transition already targets this state, both the frame wait
                            // and runAnimations are skipped.
                            if (targetState!! == pending) {
                                return@settle
                            }
                            stash = null
                            input = null
                            label = 2
                            // While lastFrameNanos is Long.MIN_VALUE, the frame callback runs
                            // through the frame clock of the call context. Otherwise the next
                            // frame of the transition is awaited. Any non-suspended result counts
                            // as Unit.
                            var step: Any?
                            if (transition.lastFrameNanos == Long.MIN_VALUE) {
                                val callback = transition.frameCallback
                                step = FrameClocks.clockOf(callContext()).withFrame(callback, this)
                                if (step !== suspended) {
                                    step = done
                                }
                            } else {
                                step = transition.awaitNextFrame(this)
                                if (step !== suspended) {
                                    step = done
                                }
                            }
                            if (step === suspended) {
                                return suspended
                            }
                        }
                        label = 3
                        if (transition.runAnimations(this) === suspended) {
                            return suspended
                        }
                    }
                    val settled = transition.settledState
                    val progress = transition.progress
                    // If the settled state already equals the target, the body ends here. It does
                    // not call animateToEnd or finishTransition and does not reset the fraction.
                    if (Equality.areEqual(settled.value, targetState)) {
                        return done
                    }
                    if (progress.getFloat() < 1.0f) {
                        var animation = transition.seekAnimation
                        // A new seek animation is set up only when none exists or the existing one
                        // has a spec. An existing animation without a spec is left as it is.
                        if (animation == null || !Equality.areEqual(null, animation.spec)) {
                            val spec: VelocitySpec?
                            if (animation != null) {
                                spec = animation.spec
                            } else {
                                spec = null
                            }
                            if (spec != null && animation != null) {
                                val playTime = animation.playTimeNanos
                                val startVector = animation.startVector
                                val lastVelocity = animation.velocity
                                velocity = spec.velocityAt(
                                    playTime, startVector, targetVector,
                                    if (lastVelocity == null) velocity else lastVelocity
                                ) as AnimVector
                            } else if (animation != null && animation.playTimeNanos != 0L) {
                                // Without a spec, the velocity covers the whole range over the
                                // duration. For example, 500_000_000 ns is 0.5 s, giving a
                                // velocity of 2.0. A duration of Long.MIN_VALUE falls back to
                                // totalDurationNanos. A duration of zero or less keeps the zero
                                // velocity.
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) transition.totalDurationNanos else duration) / 1E09F
                                if (!(seconds <= 0.0F)) {
                                    velocity = AnimVector(1.0F / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            val startVector = animation.startVector
                            animation.spec = null
                            animation.isComplete = false
                            animation.startProgress = progress.getFloat()
                            startVector.set(0, progress.getFloat())
                            val duration = transition.totalDurationNanos
                            animation.durationNanos = duration
                            animation.playTimeNanos = 0L
                            animation.velocity = velocity
                            // The remaining time is the unplayed share of the duration. Progress
                            // 0.25 with a duration of 400_000_000 ns leaves 300_000_000 ns.
                            animation.remainingNanos = MathOps.roundToLong((1.0 - progress.getFloat()) * duration)
                            transition.seekAnimation = animation
                        }
                    }
                    stash = null
                    input = null
                    label = 4
                    if (transition.animateToEnd(this) === suspended) {
                        return suspended
                    }
                }
                transition.applyState(targetState)
                label = 5
                if (transition.finishTransition(this) === suspended) {
                    return suspended
                }
                // The fraction returns to zero after finishTransition, both here and when resuming
                // at label 5.
                transition.setFraction(0.0f)
                return done
            }

            12 -> return collectSnapshots(result)

            13 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = stash as TaskScope
                    val context = input as DispatchContext
                    val block = DispatchBlock(scope, held as HostState, extra as HostAnchor, bound as HostTarget, null)
                    label = 1
                    if (ScopeOps.runIn(context, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            14 -> {
                val emitter = stash as FlowEmitter?
                val suspended = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The seen set and the last-value holder are new for each run, so distinctness
                    // does not carry over between collections.
                    val seen = HashSet<Any?>()
                    val lastValue = ObjectHolder()
                    val collector = input as ValueCollector
                    val first = extra as SuspendBlock
                    val second = bound as SuspendBlock
                    val distinct = DistinctCollector(collector, lastValue, seen, first, second)
                    val config = BufferConfig(9)
                    val producer = held as ValueProducer
                    val source = FlowBuilders.flowFrom(FlowProducerBlock(producer, config, distinct, null))
                    val wrapped = WrappedSource(6, source)
                    stash = null
                    label = 1
                    if (CoroutineOps.emitAll(emitter, wrapped, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }

            15 -> return emitQuery(result)

            16 -> {
                var outcome: Any? = SuspendState.COROUTINE_SUSPENDED
                if (label != 0) {
                    if (label == 1) {
                        ResultChecks.throwOnFailure(result)
                        outcome = result
                    } else {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = stash as TaskScope
                    val relay = RelayBlock(
                        scope, held as RelayHost, extra as TaskScope, input as SuspendBlock,
                        bound as AtomicReference<*>
                    )
                    val block = input as SuspendBlock
                    label = 1
                    // The block gets the relay as receiver. Its own result is returned unless it
                    // suspended.
                    val value = block.invoke(relay, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

            17 -> return trackDrag(result)

            else -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val loaded: Any?
                val output: MutableValue
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    output = stash as MutableValue
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    output = bound as MutableValue
                    val loader = input as WidgetLoader
                    val query: ReadableValue = held as MutableValue
                    val text = query.value as String
                    val options = (extra as MutableValue).value as QueryOptions
                    // output is saved across the load, because only it is needed to store the
                    // result.
                    stash = output
                    label = 1
                    loaded = loader.load(text, options, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                output.value = loaded as WidgetResult?
                return UnitValue.INSTANCE
            }
        }
    }

    /** Emits the produced value again each time a change is signalled and the value differs. */
    private fun collectSnapshots(result: Any?): Any? {
        val producer = bound as ValueProducer
        val suspended = SuspendState.COROUTINE_SUSPENDED
        lateinit var signals: SignalChannel
        lateinit var manager: ObserverManager
        lateinit var failure: Throwable
        run body@{
            var last: Any? = null
            lateinit var emitter: FlowEmitter
            run await@{
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            last = held
                            signals = input as SignalChannel
                            manager = stash as ObserverManager
                            emitter = extra as FlowEmitter
                            try {
                                ResultChecks.throwOnFailure(result)
                                return@await
                            } catch (e: Throwable) {
                                failure = e
                                return@body
                            }
                        }
                        // Label 3 resumes after a suspended emit in the loop. It shares the label
                        // 1 restore below and then waits for the next signal.
                        if (label != 3) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    last = held
                    signals = input as SignalChannel
                    manager = stash as ObserverManager
                    emitter = extra as FlowEmitter
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        failure = e
                        return@body
                    }
                } else {
                    // Labels: 1 after the first emit, 2 while waiting for a signal, 3 after a
                    // later emit. Before each suspension the emitter, manager, channel and last
                    // value are written back to the slots.
                    ResultChecks.throwOnFailure(result)
                    emitter = extra as FlowEmitter
                    manager = ObserverManager()
                    manager.registration = ObserverRegistry()
                    signals = FlowBuilders.channel(1, 6, null)
                    try {
                        last = manager.readValue(signals, producer)
                        extra = emitter
                        stash = manager
                        input = signals
                        held = last
                        label = 1
                        if (emitter.emit(last, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                        return@body
                    }
                }
                try {
                    extra = emitter
                    stash = manager
                    input = signals
                    held = last
                    label = 2
                    if (signals.receive(this) === suspended) {
                        return suspended
                    }
                } catch (e: Throwable) {
                    failure = e
                    return@body
                }
            }
            // After each signal the value is read again and emitted only when it differs from the
            // last emitted one by equals.
            try {
                do {
                    val value = manager.readValue(signals, producer)
                    if (!Equality.areEqual(value, last)) {
                        extra = emitter
                        stash = manager
                        input = signals
                        held = value
                        label = 3
                        if (emitter.emit(value, this) === suspended) {
                            return suspended
                        }
                        // last changes only once emit returns without suspending. If emit
                        // suspends, held already holds the emitted value, so resuming at label 3
                        // restores it as last and the same value is not emitted twice.
                        last = value
                    }
                    extra = emitter
                    stash = manager
                    input = signals
                    held = last
                    label = 2
                } while (signals.receive(this) !== suspended)
                return suspended
            } catch (e: Throwable) {
                failure = e
            }
        }
        // Every exit of this body ends here with an exception, cancellation included. The
        // registration is released for this channel, then disposed and cleared, and then the
        // failure is rethrown. A manager whose registration is already null is reported as a state
        // error.
        val registration = manager.registration as RegistryHandle?
        if (registration != null) {
            registration.release(signals)
        }
        val handle = manager.registration as RegistryHandle?
        if (handle == null) {
            StateChecks.fail("Called dispose on a manager that has been disposed of")
        }
        handle!!.dispose()
        manager.registration = null
        throw failure
    }

    private fun emitQuery(result: Any?): Any? {
        var emitter = input as FlowEmitter?
        val suspended = SuspendState.COROUTINE_SUSPENDED
        var value = result
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resuming, the emitter comes from stash, because input was cleared before the
            // query.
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
        // Both slots are cleared before emitting. Resuming at label 2 only checks the result.
        input = null
        stash = null
        label = 2
        if (emitter!!.emit(value, this) === suspended) {
            return suspended
        }
        return UnitValue.INSTANCE
    }

    /** Applies each drag event to the scroll target and feeds the velocity trackers until the final event. */
    private fun trackDrag(result: Any?): Any? {
        val scroll = extra as ScrollAxis
        val latest = bound as ObjectHolder
        val session = held as DragSession
        val target: ScrollTarget
        var holder: ObjectHolder
        var received: Any?
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            holder = stash as ObjectHolder
            target = input as ScrollTarget
            ResultChecks.throwOnFailure(result)
            received = result
        } else {
            ResultChecks.throwOnFailure(result)
            target = input as ScrollTarget
            // The event already in latest is scrolled before anything is received.
            val amount = scroll.orient(scroll.axisOf((latest.value as DragEvent).delta))
            val axis = session.scrollState
            axis.record(axis.axisOf(target.scrollBy(1, axis.orientOffset(axis.offsetOf(amount)))))
            // A final event ends tracking without waiting for another event.
            if ((latest.value as DragEvent).isFinal) {
                return UnitValue.INSTANCE
            }
            val events = session.events
            input = target
            stash = latest
            label = 1
            received = ScopeOps.scoped(ReceiveBlock(23, null, events), this)
            if (received === SuspendState.COROUTINE_SUSPENDED) {
                return received
            }
            holder = latest
        }
        while (true) {
            holder.value = received
            val event = latest.value as DragEvent
            val velocity = session.velocity
            val time = event.time
            val delta = event.delta
            // the delta packs x in the high 32 bits and y in the low 32 bits
            (velocity.xTracker as AxisTracker).addSample(time, Float.fromBits((delta shr 32).toInt()))
            (velocity.yTracker as AxisTracker).addSample(time, Float.fromBits((delta and 0xffffffffL).toInt()))
            // A queued next event is sampled and merged into latest, so a single scroll covers
            // both deltas.
            val next = DragSession.nextEvent(session.events)
            if (next != null) {
                val nextVelocity = session.velocity
                val nextTime = next.time
                val nextDelta = next.delta
                (nextVelocity.xTracker as AxisTracker).addSample(nextTime, Float.fromBits((nextDelta shr 32).toInt()))
                (nextVelocity.yTracker as AxisTracker).addSample(nextTime, Float.fromBits((nextDelta and 0xffffffffL).toInt()))
                latest.value = (latest.value as DragEvent).merge(next)
            }
            val amount = scroll.orient(scroll.axisOf((latest.value as DragEvent).delta))
            val axis = session.scrollState
            axis.record(axis.axisOf(target.scrollBy(1, axis.orientOffset(axis.offsetOf(amount)))))
            if ((latest.value as DragEvent).isFinal) {
                return UnitValue.INSTANCE
            }
            val events = session.events
            input = target
            stash = latest
            label = 1
            received = ScopeOps.scoped(ReceiveBlock(23, null, events), this)
            if (received === SuspendState.COROUTINE_SUSPENDED) {
                break
            }
            holder = latest
        }
        return SuspendState.COROUTINE_SUSPENDED
    }
}
