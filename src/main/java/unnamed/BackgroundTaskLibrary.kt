/*
 * Runs many unrelated coroutine bodies through one SuspendLambda class. A kind number fixed at
 * construction picks the body, and four untyped slots hold its captured values plus whatever must
 * survive a suspension, while label records where to resume. A caller invokes the object with an
 * argument and a continuation: invoke builds a fresh copy through create, which puts the argument
 * into the slot that kind expects, and then runs invokeSuspend, which dispatches on kind to one
 * private body. Each body is a hand-written state machine. It checks the resumed result with
 * Results.throwOnFailure, saves what it needs back into the slots, sets label before each
 * suspending call, and returns COROUTINE_SUSPENDED when that call suspends.
 */
package unnamed

import android.appwidget.AppWidgetManager
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier
import com.rallato.tabgreater.core.live.LiveTickerService
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.backup.WatchlistBackup
import com.rallato.tabgreater.widget.RefreshAction
import kotlinx.coroutines.CoroutineScope
import java.util.Locale
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/*
 * The rest of the merged suspend-lambda class of BackgroundTask.kt (R8 name a3), moved out
 * verbatim. Library bodies: Glance's action, session, composition-error and timer bodies, Compose
 * animation, snapshot, scroll capture, gesture and text classifier bodies, kotlinx.coroutines
 * sharing and sampling, Room's transaction start, lock, main-thread, exclusive-run and request-loop
 * helpers. App bodies that no compiled file creates: the quote tracker, the receiver scope, and
 * the sparkline refresh and candle watch. Its kinds 4, 9, 12, 13 (the exchanges' WebSocket ticker
 * streams), 15 (live service toggle), 16 (MEXC ticker poll) and 26 (backup import) run in
 * BackgroundTask.kt, which holds their bodies.
 */

/**
 * Coroutine body shared by several suspend lambdas; [kind] selects which one runs and
 * [first]..[fourth] hold its captured values and the values kept across suspension points.
 */
@Suppress("UNCHECKED_CAST")
class BackgroundTask private constructor(
    @JvmField val kind: Int,
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField var third: Any?,
    @JvmField val fourth: Any?,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {

    /**
     * Resume point of the running body: 0 on first entry, then the value set just before the last
     * suspending call. Any value a body does not expect reaches its "call to 'resume' before
     * 'invoke'" branch.
     */
    @JvmField
    var label = 0

    /**
     * Kind 25: first is the context, second the session, third the composition error and fourth
     * the timer scope whose coroutines are cancelled once the error is reported.
     */
    constructor(
        session: WidgetSession,
        context: Context,
        error: Throwable,
        timer: TimerScope,
        completion: Continuation<Any?>?,
    ) : this(25, context, session, error, timer, completion)

    /**
     * Kind 2: first is the context, third the session and fourth the size state; create later puts
     * the invoke argument (the value producer) into second.
     */
    constructor(
        session: WidgetSession,
        context: Context,
        sizeState: MutableValueState,
        completion: Continuation<Any?>?,
    ) : this(2, context, null, session, sizeState, completion)

    /**
     * Kind 3: first is the context, third the widget id and fourth the session host; create puts
     * the invoke argument (the channel producer) into second.
     */
    constructor(
        host: SessionHost,
        context: Context,
        widgetId: WidgetId,
        completion: Continuation<Any?>?,
    ) : this(3, context, null, widgetId, host, completion)

    /**
     * Kind 29 is named by neither create nor invokeSuspend, so it takes both else branches: the
     * request loop, with the invoke argument (its scope) stored in third.
     */
    constructor(worker: RequestWorker, completion: Continuation<Any?>?) :
        this(29, null, null, null, worker, completion)

    /**
     * Kind 10: first is the context, third the block to run and fourth the listener; create puts
     * the invoke argument (the scope) into second.
     */
    constructor(
        context: Context,
        block: SuspendBlock,
        listener: ReceiverListener,
        completion: Continuation<Any?>?,
    ) : this(10, context, null, block, listener, completion)

    /**
     * For kinds whose first and second slots stay empty until create or the body fills them.
     */
    constructor(third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, null, third, fourth, completion)

    /**
     * For kinds that capture three values and receive the invoke argument in first.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, completion: Continuation<Any?>?, kind: Int) :
        this(kind, null, second, third, fourth, completion)

    /**
     * For kinds that capture all four slots and ignore the invoke argument.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(kind, first, second, third, fourth, completion)

    /**
     * Entry point used when the object is called as a two-argument function: p1 is the lambda's
     * argument and p2 the continuation that receives its result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val completion = p2 as Continuation<Any?>
        when (kind) {
            // These bodies never complete normally.
            4, 9, 11, 12, 13, 16 -> {
                (create(completion, p1) as BackgroundTask).invokeSuspend(Unit)
                return COROUTINE_SUSPENDED
            }
            // Kind 6 unwraps the channel result here before building its copy, so the body sees
            // the received value, not the box. A closed result stays a ClosedResult, which the
            // body tests for.
            6 -> {
                val received = (p1 as ChannelResultBox).holder
                val task = BackgroundTask(third, fourth, completion, 6)
                task.second = received
                return task.invokeSuspend(Unit)
            }
            else -> return (create(completion, p1) as BackgroundTask).invokeSuspend(Unit)
        }
    }

    /**
     * Returns a fresh instance with label 0, so each call runs from the start and never shares
     * resume state with this one. The captured slots are copied and value goes into the slot its
     * kind reads.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val next = completion as Continuation<Any?>?
        return when (kind) {
            // These kinds ignore the argument: every slot is copied as captured.
            0, 1, 5, 8, 22, 27, 28 -> BackgroundTask(first, second, third, fourth, next, kind)
            // The kind-2 constructor takes its values in a different order than the slots hold
            // them, so they are read back out of third, first and fourth; the producer argument
            // goes into second.
            2 -> BackgroundTask(third as WidgetSession, first as Context, fourth as MutableValueState, next)
                .also { it.second = value }
            // Same reordering for kind 3, whose constructor takes the host first; the argument
            // goes into second.
            3 -> BackgroundTask(fourth as SessionHost, first as Context, third as WidgetId, next)
                .also { it.second = value }
            // The argument (a scope or producer) goes into second; third and fourth keep the
            // captured values.
            4, 9, 11, 12, 13, 14, 16 -> BackgroundTask(third, fourth, next, kind).also { it.second = value }
            // Unlike the other kinds, kind 6 stores the unwrapped holder of a ChannelResultBox
            // rather than the argument itself.
            6 -> BackgroundTask(third, fourth, next, 6).also { it.second = (value as ChannelResultBox).holder }
            // These bodies read their argument from first, for example the sharing command of kind
            // 7 or the scope of kinds 17 and 20.
            7, 17, 20, 21, 23, 24 -> BackgroundTask(second, third, fourth, next, kind).also { it.first = value }
            10 -> BackgroundTask(first as Context, third as SuspendBlock, fourth as ReceiverListener, next)
                .also { it.second = value }
            // The argument is dropped; only third and fourth were captured.
            15, 18, 19 -> BackgroundTask(third, fourth, next, kind)
            25 -> BackgroundTask(
                second as WidgetSession,
                first as Context,
                third as Throwable,
                fourth as TimerScope,
                next,
            )
            // Kind 26 keeps its three captured slots and drops the argument.
            26 -> BackgroundTask(second, third, fourth, next, 26)
            else -> BackgroundTask(fourth as RequestWorker, next).also { it.third = value }
        }
    }

    /**
     * Kinds 4, 9, 12 and 13 have no branch here; every kind not listed reaches processRequests.
     */
    override fun invokeSuspend(result: Any?): Any? = when (kind) {
        0 -> runRefreshAction(result)
        1 -> animateToTarget(result)
        2 -> loadSessionState(result)
        3 -> runInProducerContext(result)
        5 -> captureScrollImage(result)
        6 -> emitSampled(result)
        7 -> applySharingCommand(result)
        8 -> launchSharing(result)
        10 -> runWithReceiver(result)
        11 -> runInfiniteAnimation(result)
        14 -> trackSymbols(result)
        15 -> toggleLiveService(result)
        16 -> pollTickers(result)
        17 -> animateToAnchor(result)
        18 -> classifyWithTimeout(result)
        19 -> runLocked(result)
        20 -> runOnMainImmediate(result)
        21 -> runTransaction(result)
        22 -> refreshSparkline(result)
        23 -> watchCandles(result)
        24 -> runExclusive(result)
        25 -> reportCompositionError(result)
        26 -> importBackup(result)
        27 -> detectGestures(result)
        28 -> enforceDeadline(result)
        else -> processRequests(result)
    }

    /**
     * Kind 0: creates the widget action class named in second and runs its refresh with the
     * context in first. A second entry at label 1 only rethrows a failed result.
     */
    private fun runRefreshAction(result: Any?): Any? {
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val context = first as Context
                val className = second as String
                label = 1
                val callbackType = WidgetActionCallback::class.java
                // A name with no loadable class throws ClassNotFoundException out of the body.
                val actionClass = Class.forName(className)
                // Rejects classes that don't implement WidgetActionCallback with an
                // IllegalStateException before any instance is made.
                if (!callbackType.isAssignableFrom(actionClass)) {
                    Errors.illegalState("Provided class must implement ActionCallback.")
                    return null
                }
                // Needs a no-argument constructor; a class without one throws here.
                val action = actionClass.getDeclaredConstructor().newInstance()
                // The instance is then treated as a RefreshAction, and this body is passed as the
                // continuation so a suspending refresh resumes at label 1.
                val outcome = (action as RefreshAction).refreshWidgets(context, this)
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Kind 1: animates the animator in second toward the value in first, using the motion spec
     * held in third's state. It then passes the animator's current value to the optional listener
     * held in fourth's state.
     */
    private fun animateToTarget(result: Any?): Any? {
        val animator = second as ValueAnimator
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                // When first already equals the target, the body returns without animating or
                // calling the listener.
                if (first == animator.targetValueState.value) return Unit
                val target = first
                val spec = (third as MutableValueState).value as MotionSpec
                label = 1
                if (ValueAnimator.animateToDefault(animator, target, spec, null, this, 12) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The listener is read after the animation finishes, so a listener swapped in during the
        // animation is the one called.
        val listener = (fourth as MutableValueState).value as ((Any?) -> Any?)?
        listener?.invoke(animator.currentValue())
        return Unit
    }

    /**
     * Kind 2: loads a widget session's stored state if it has none yet, then publishes the
     * widget's minimum size, its options and the loaded state inside one nested mutable snapshot.
     * It finally sets the producer's value to true.
     */
    private fun loadSessionState(result: Any?): Any? {
        val context = first as Context
        val session = third as WidgetSession
        val producer: ProducedValue
        val loadedState: Any?
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                producer = second as ProducedValue
                // Only a session whose state holder is still null loads from the store. Otherwise
                // loadedState stays null and the holder is left as it is.
                if (session.stateHolder.value == null) {
                    val definition = PreferencesDefinition.INSTANCE
                    val store = WidgetStateStore.INSTANCE
                    val key = session.stateKey
                    second = producer
                    label = 1
                    // The producer is saved in second first, because on resume at label 1 it is
                    // read back from there.
                    val loaded = store.load(context, definition, key, this)
                    if (loaded === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    loadedState = loaded
                } else {
                    loadedState = null
                }
            }
            1 -> {
                producer = second as ProducedValue
                Results.throwOnFailure(result)
                loadedState = result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The writes below go into a nested snapshot taken from the current one, so readers see
        // the size, options, state and ready flag together only once the snapshot applies.
        val sizeState = fourth as MutableValueState
        val current = SnapshotRegistry.current()
        val parent = current as? MutableSnapshotFrame
        if (parent != null) {
            val nested = parent.takeNestedMutableSnapshot(null, null)
            if (nested != null) {
                try {
                    val previous = nested.makeCurrent()
                    try {
                        val widgetId = session.widgetId
                        val options = session.options
                        // Fake widget ids have no AppWidgetManager entry, so their size and
                        // options are skipped.
                        if (!SuspendHelpers.isFakeWidgetId(widgetId)) {
                            val manager = context.getSystemService("appwidget") as AppWidgetManager
                            val displayMetrics = context.resources.displayMetrics
                            val info = manager.getAppWidgetInfo(widgetId.appWidgetId)
                            // Smallest size in dp, packed into a Long; 0 when the manager has no
                            // provider info. Example: minWidth 110 px with the horizontal resize
                            // bit set and minResizeWidth 40 px gives 40, minHeight 110 px without
                            // the vertical bit stays 110, and at density 2.0 this packs 20 x 55
                            // dp.
                            val minSize: Long = if (info == null) {
                                0L
                            } else {
                                // Smallest size the widget may be resized to, per axis.
                                val minWidth = Math.min(
                                    info.minWidth,
                                    if ((1 and info.resizeMode) != 0) info.minResizeWidth else Int.MAX_VALUE,
                                )
                                val minHeight = Math.min(
                                    info.minHeight,
                                    if ((2 and info.resizeMode) != 0) info.minResizeHeight else Int.MAX_VALUE,
                                )
                                val density = displayMetrics.density
                                CoroutineBuilders.packDpSize(minWidth / density, minHeight / density)
                            }
                            sizeState.value = PackedSize(minSize)
                            // Options already set on the session are kept; only a null value is
                            // filled from the manager.
                            if (options.value as Bundle? == null) {
                                options.value = manager.getAppWidgetOptions(widgetId.appWidgetId)
                            }
                        }
                        if (loadedState != null) {
                            session.stateHolder.value = loadedState
                        }
                        producer.value = true
                    } finally {
                        // The previous snapshot is restored even if a write above throws, before
                        // the changes are applied.
                        SnapshotFrame.restoreCurrent(previous)
                    }
                    // Applies the nested snapshot's writes to its parent; check() throws if the
                    // apply failed.
                    nested.applyChanges().check()
                } finally {
                    // The nested snapshot is disposed on every path, including a failed apply.
                    nested.dispose()
                }
                return Unit
            }
        }
        // Reached when the current snapshot is not mutable or yields no nested snapshot; nothing
        // is written then.
        Errors.illegalState("Cannot create a mutable snapshot of an read-only snapshot")
        return null
    }

    /**
     * Kind 3: runs a render task in a context that adds a ProducerElement, which pairs the channel
     * producer in second with an empty AtomicReference; first, third and fourth are passed to the
     * render task.
     */
    private fun runInProducerContext(result: Any?): Any? {
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val producer = second as ChannelProducer
                val reference = AtomicReference<Any?>(null)
                val element = ProducerElement(reference, producer)
                val render = RenderTask(fourth, first, third, null, 6)
                label = 1
                if (CoroutineBuilders.withContext(element, render, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Kind 5: asks the scroll-capture handler for an image of the requested rect, then hands the
     * rect it returns, converted back to an Android Rect, to the consumer in fourth.
     */
    private fun captureScrollImage(result: Any?): Any? {
        var value = result
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val handler = first as ScrollCaptureHandler
                val session = second as ScrollCaptureSession
                val rect = third as Rect
                val bounds = PixelRect(rect.left, rect.top, rect.right, rect.bottom)
                label = 1
                // The returned PixelRect is kept in value, so the code after the when reads it on
                // the direct path; on resume it arrives as result.
                value = handler.requestImage(session, bounds, this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val captured = value as PixelRect
        (fourth as Consumer<Any?>).accept(RectConversions.toAndroidRect(captured))
        return Unit
    }

    /**
     * Kind 6: one step of sampling. A received value replaces the last one held, and a closed
     * channel ends the stream: its failure cause is rethrown, or else the last held value is
     * emitted downstream once.
     */
    private fun emitSampled(result: Any?): Any? {
        val received = second
        val lastValue: ObjectHolder
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                lastValue = third as ObjectHolder
                val closed = received is ClosedResult
                if (!closed) {
                    // Only open results are stored, so the closed marker never becomes the held
                    // value.
                    lastValue.element = received
                }
                val downstream = fourth as ValueEmitter
                if (closed) {
                    val failed = received as? FailedResult
                    val cause = failed?.cause
                    if (cause != null) throw cause
                    val pending = lastValue.element
                    if (pending != null) {
                        val emitted = if (pending === FlowSentinels.NULL_VALUE) null else pending
                        second = null
                        first = lastValue
                        label = 1
                        if (downstream.emit(emitted, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    // DONE in the holder tells the sampling loop that the upstream has finished.
                    lastValue.element = FlowSentinels.DONE
                }
            }
            1 -> {
                lastValue = first as ObjectHolder
                Results.throwOnFailure(result)
                lastValue.element = FlowSentinels.DONE
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Kind 7: applies one sharing command to the shared flow in third. Ordinal 0 collects the
     * upstream into it, ordinal 1 does nothing, and ordinal 2 either clears the replay cache or
     * puts the initial value back, depending on whether an initial value was given.
     */
    private fun applySharingCommand(result: Any?): Any? {
        val shared = third as MutableFlowState
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val command = first as SharingCommandKind
                when (command.ordinal) {
                    0 -> {
                        val upstream = second as FlowSource
                        // first is cleared before suspending, so the command object is not held
                        // through a collection that may run indefinitely.
                        first = null
                        label = 1
                        if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }
                    1 -> {}
                    2 -> {
                        val initial = fourth
                        // NO_VALUE in fourth means no initial value was given, so the replay cache
                        // is emptied rather than refilled.
                        if (initial === SharingMarkers.NO_VALUE) {
                            shared.resetReplayCache()
                        } else {
                            shared.tryEmit(initial)
                        }
                    }
                    else -> {
                        Errors.noWhenBranchMatched()
                        return null
                    }
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Kind 8: starts sharing the upstream into the shared flow according to the start policy in
     * first. EAGER collects at once, LAZY collects after the first subscriber arrives, and any
     * other policy is driven by its commands.
     */
    private fun launchSharing(result: Any?): Any? {
        val upstream = second as FlowSource
        val shared = third as MutableFlowState
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val started = first as StartPolicy
                if (started === StartPolicies.EAGER) {
                    label = 1
                    if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    return Unit
                }
                if (started !== StartPolicies.LAZY) {
                    // Subscriber counts are turned into commands by the policy, repeats are
                    // dropped, and collectLatest cancels a running command's kind-7 task when a
                    // new command arrives.
                    val commands = CoroutineBuilders.distinctUntilChanged(started.command(shared.subscriptionCount()))
                    val initial = fourth
                    val onCommand = BackgroundTask(upstream, shared, initial, null, 7)
                    label = 4
                    if (SuspendHelpers.collectLatest(commands, onCommand, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                // Lazy start: wait for the first subscriber.
                val subscribers = shared.subscriptionCount()
                // Waits for the first subscription count the predicate accepts; per its name, a
                // positive count.
                val positive = PositiveCountPredicate(2, null, 1)
                label = 2
                if (FlowTerminals.first(subscribers, positive, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Labels 1, 3 and 4 each follow a collection that was the body's last step, so
            // resuming there only rethrows a failure.
            1, 3, 4 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            2 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached directly on the lazy path, or on resume at label 2 once a subscriber has
        // appeared.
        label = 3
        if (upstream.collect(shared, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Kind 10: registers a system event receiver for the block's lifetime. It emits the receiver's
     * initial event, runs the block in third, unregisters on every path and returns the block's
     * result.
     */
    private fun runWithReceiver(result: Any?): Any? {
        val context = first as Context
        val receiver: SystemEventReceiver
        var value = result
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val scope = second as CoroutineScope
                val listener = fourth as ReceiverListener
                receiver = SystemEventReceiver(ReceiverCallback(28, scope, listener))
                // Registration happens before the initial emission, so no event between the two is
                // lost.
                context.registerReceiver(receiver, SystemEventReceiver.FILTER)
                try {
                    receiver.emitInitial(context)
                    val block = third as SuspendBlock
                    // The receiver replaces the scope in second, so a resumed run can still
                    // unregister it.
                    second = receiver
                    label = 1
                    value = block.invoke(this)
                } catch (e: Throwable) {
                    context.unregisterReceiver(receiver)
                    throw e
                }
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                receiver = second as SystemEventReceiver
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    context.unregisterReceiver(receiver)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached after the block completes, directly or on resume; failures unregister in the
        // catch blocks above.
        context.unregisterReceiver(receiver)
        return value
    }

    /**
     * Kind 11: an animation loop that runs one frame callback per frame and never returns a
     * result. While the duration scale is zero it waits for a positive scale instead of drawing
     * frames.
     */
    private fun runInfiniteAnimation(result: Any?): Any? {
        val scope: CoroutineScope
        val scale: FloatHolder
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                scope = second as CoroutineScope
                scale = FloatHolder()
                scale.element = 1.0f
            }
            1 -> {
                scale = first as FloatHolder
                scope = second as CoroutineScope
                Results.throwOnFailure(result)
                // After a frame resumes with scale 0 (animations off), waiting for a positive
                // scale keeps the loop from spinning on frames that would not advance.
                if (scale.element == 0.0f) {
                    // Animations are paused: wait for a positive duration scale.
                    val scaleFlow = FrameClocks.snapshotFlow(DurationScaleReader(17, scope))
                    val positive = PositiveScaleFilter(2, null)
                    second = scope
                    first = scale
                    label = 2
                    if (FlowTerminals.first(scaleFlow, positive, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }
            2 -> {
                scale = first as FloatHolder
                scope = second as CoroutineScope
                Results.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Every pass stores scale and scope and sets label 1 before asking for a frame, so a
        // resume at label 1 re-enters with the same holder the frame callback updates.
        while (true) {
            val onFrame = FrameCallback(third, fourth, scale, scope, 1)
            second = scope
            first = scale
            label = 1
            // A context that carries an animation policy element is refused through
            // TimeSource.unsupportedPolicy.
            if (context.get(ContextKeys.ANIMATION_POLICY) != null) {
                TimeSource.unsupportedPolicy()
                return null
            }
            // A suspended frame request leaves the loop; the body then returns COROUTINE_SUSPENDED
            // and resumes at label 1.
            if (FrameClocks.frameClockOf(context).withFrameNanos(onFrame, this) === COROUTINE_SUSPENDED) {
                break
            }
            if (scale.element == 0.0f) {
                val scaleFlow = FrameClocks.snapshotFlow(DurationScaleReader(17, scope))
                val positive = PositiveScaleFilter(2, null)
                second = scope
                first = scale
                label = 2
                if (FlowTerminals.first(scaleFlow, positive, this) === COROUTINE_SUSPENDED) {
                    break
                }
            }
        }
        // Every exit of the loop is a suspension, so this body only ends by cancellation or an
        // exception.
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 14: streams quotes for the requested symbols the repository knows, counting watchers
     * per symbol so each symbol is subscribed once. It gives those symbols back on every exit,
     * whether normal, failed or cancelled.
     */
    private fun trackSymbols(result: Any?): Any? {
        val tracked: LinkedHashSet<SymbolId>
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val producer = second as ChannelProducer
                val requested = third as Set<*>
                tracked = LinkedHashSet()
                val repository = fourth as QuoteRepository
                for (item in requested) {
                    val symbol = (item as SymbolId).value
                    // Symbols the repository doesn't know are dropped; only the rest are counted
                    // and observed.
                    if (repository.knownSymbols.find(SymbolId.of(symbol)) != null) {
                        tracked.add(item)
                    }
                }
                // With no known symbols, one empty list is sent and the body ends without touching
                // the counts.
                if (tracked.isEmpty()) {
                    second = null
                    first = null
                    label = 1
                    if (producer.channel.send(this, EmptyItems.INSTANCE) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    return Unit
                }
                val counter = repository.refCounts
                // Count watchers per symbol; only newly watched symbols get subscribed.
                val newlyWatched = synchronized(counter) {
                    val added = LinkedHashSet<Any?>()
                    for (entry in Iterables.toList(tracked)) {
                        val id = entry as SymbolId
                        val symbol = id.value
                        // Example: a symbol first watched goes from 0 to 1 and is added to the set
                        // to subscribe; a second watcher moves it from 1 to 2 and adds nothing.
                        // The count map is only changed while the counter is locked.
                        val count = counter.counts.get(id) as Int? ?: 0
                        counter.counts.put(id, count + 1)
                        if (count == 0) {
                            added.add(SymbolId.of(symbol))
                        }
                    }
                    added
                }
                // Only symbols that nobody watched before are subscribed.
                repository.applySubscriptions(newlyWatched)
                // Starts a kind-12 block in the producer's scope with the repository and the
                // tracked set.
                CoroutineBuilders.launch(producer, null, null, ScopedBlock(fourth, tracked, null, 12), 3)
                val outcome = try {
                    val api = repository.api
                    // Presized for the tracked set: sizeOrDefault falls back to 10 when no size is
                    // available.
                    val symbols = ArrayList<String>(CollectionSizes.sizeOrDefault(tracked, 10))
                    for (id in tracked) {
                        symbols.add(id.value)
                    }
                    val quotes = api.observe(symbols)
                    val retry = RetryCondition(3, null, 3)
                    // Wraps the API's quote flow with a retry condition before combining it with
                    // the repository's live quotes.
                    val guarded = RetryingFlow(quotes, retry, 1)
                    val liveQuotes = repository.liveQuotes
                    val merge = QuoteMerger(repository, tracked, null)
                    val forward = ProducerSink(producer, 1)
                    second = null
                    first = tracked
                    label = 2
                    val flows = arrayOf(guarded, liveQuotes)
                    // Combines the API quotes with the repository's live quotes through the merger
                    // and forwards each combined value to the producer. The tracked set is kept in
                    // first so the counts can be released after resuming at label 2.
                    val combined = ScopeHelpers.combineInternal(
                        this,
                        forward,
                        ArrayFactories.NULLS,
                        CombineStep(merge, null, 4),
                        flows,
                    )
                    if (combined !== COROUTINE_SUSPENDED) Unit else combined
                } catch (e: Throwable) {
                    // A failure while setting up or combining releases this watcher's counts
                    // before the exception leaves.
                    repository.applySubscriptions(repository.refCounts.release(tracked))
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            2 -> {
                tracked = first as LinkedHashSet<SymbolId>
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    val repository = fourth as QuoteRepository
                    repository.applySubscriptions(repository.refCounts.release(tracked))
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val repository = fourth as QuoteRepository
        // Normal completion releases the counts too; symbols whose count reaches zero are passed
        // to the repository's subscription update.
        repository.applySubscriptions(repository.refCounts.release(tracked))
        return Unit
    }

    /**
     * Kind 17: if the draggable's current value is not yet the target, runs the pending transition
     * under the draggable's mutex. Otherwise it animates the offset from its current value down to
     * 0 with a tween.
     */
    private fun animateToAnchor(result: Any?): Any? {
        val target = third
        val draggable = second as AnchoredDraggable
        when (label) {
            0 -> Results.throwOnFailure(result)
            1, 2 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val scope = first as CoroutineScope
        val currentValue = draggable.currentValue
        val offset = draggable.offset
        val settled = currentValue.value == target
        if (!settled) {
            label = 1
            val transition = draggable.pendingTransition
            // Without a pending transition there is nothing to run and the body completes at once.
            val outcome: Any? = if (transition == null) {
                Unit
            } else {
                val mutated = MutatorSupport.mutate(
                    draggable.mutex,
                    TransitionTask(transition, draggable, target, null),
                    this,
                )
                if (mutated !== COROUTINE_SUSPENDED) Unit else mutated
            }
            if (outcome !== COROUTINE_SUSPENDED) return Unit
        } else {
            // Converts nanoseconds to milliseconds, and the tween lasts that many milliseconds
            // scaled by the offset. Example: 300,000,000 ns is 300 ms, and an offset of 0.5 gives
            // a 150 ms tween.
            val durationMillis = ((fourth as TransitionTiming).durationNanos.value as Number).toLong() / 1000000L
            val start = offset.floatValue()
            val spec = CoroutineBuilders.tween((offset.floatValue() * durationMillis).toInt(), 6, null)
            val update = AnimationUpdate(scope, draggable, target, 8)
            label = 2
            if (Animations.animate(start, 0.0f, 0.0f, spec, update, this) !== COROUTINE_SUSPENDED) {
                return Unit
            }
        }
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 18: under the holder's mutex, reuses the held text classifier unless it is destroyed,
     * or creates one with a 300 ms limit. It then unlocks and runs the kind-25 task with the
     * classifier and fourth under a 200 ms limit, returning that task's outcome.
     */
    private fun classifyWithTimeout(result: Any?): Any? {
        val lock: SuspendMutex
        val classifier: TextClassifier?
        when (label) {
            0, 1 -> {
                val holder: ClassifierHolder
                if (label == 0) {
                    Results.throwOnFailure(result)
                    holder = third as ClassifierHolder
                    val mutex = holder.mutex
                    lock = mutex
                    first = lock
                    second = holder
                    label = 1
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    holder = second as ClassifierHolder
                    lock = first as SuspendMutex
                    Results.throwOnFailure(result)
                }
                classifier = try {
                    val existing = holder.classifier
                    // A destroyed classifier is never reused; the factory creates a replacement.
                    if (existing != null && !existing.isDestroyed) {
                        existing
                    } else {
                        val factory = ClassifierFactory(3, null, holder)
                        first = lock
                        // The holder is no longer needed after this point, so second is cleared
                        // before suspending.
                        second = null
                        label = 2
                        val created = Timeouts.withTimeoutOrNull(300L, factory, this)
                        if (created === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        created as TextClassifier?
                    }
                } catch (e: Throwable) {
                    // The mutex is released on any failure while it is held, so a failed lookup
                    // doesn't leave other callers waiting.
                    lock.unlock(null)
                    throw e
                }
            }
            2 -> {
                lock = first as SuspendMutex
                classifier = try {
                    Results.throwOnFailure(result)
                    result as TextClassifier?
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            3 -> {
                Results.throwOnFailure(result)
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The lock covers only fetching or creating the classifier; the classification itself runs
        // outside it.
        lock.unlock(null)
        val task = ScopedBlock(classifier, fourth, null, 25)
        first = null
        second = null
        label = 3
        // first and second are cleared above so the finished lock is not kept alive by this
        // suspension; the outcome is returned whether or not it suspended.
        val outcome = Timeouts.withTimeoutOrNull(200L, task, this)
        if (outcome !== COROUTINE_SUSPENDED) return outcome
        return COROUTINE_SUSPENDED
    }

    /**
     * Kind 19: holds the mutex in third while the block in fourth runs inside coroutineScope as a
     * LockedBlock, and unlocks on every path.
     */
    private fun runLocked(result: Any?): Any? {
        val lock: SuspendMutex
        when (label) {
            0, 1 -> {
                val block: Any?
                if (label == 0) {
                    Results.throwOnFailure(result)
                    val mutex = third as SuspendMutexImpl
                    lock = mutex
                    block = fourth
                    first = lock
                    second = block
                    label = 1
                    // lock() suspends until the mutex is free; the block runs only after it is
                    // acquired, either directly or on resume at label 1.
                    if (mutex.lock(this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } else {
                    block = second
                    lock = first as SuspendMutex
                    Results.throwOnFailure(result)
                }
                val outcome = try {
                    val scoped = LockedBlock(block, null, 3)
                    first = lock
                    second = null
                    label = 2
                    ScopeHelpers.coroutineScope(scoped, this)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            2 -> {
                lock = first as SuspendMutex
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    lock.unlock(null)
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Reached after the block finishes normally; the catch blocks above unlock on failure.
        lock.unlock(null)
        return Unit
    }

    /**
     * Kind 20: runs a kind-2 DispatchedTask on the main dispatcher's immediate variant, capturing
     * the scope in first and the values in second, third and fourth.
     */
    private fun runOnMainImmediate(result: Any?): Any? {
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val scope = first as CoroutineScope
                val dispatcher = MainDispatchers.main.immediate
                val task = DispatchedTask(second, third, scope, fourth, null, 2)
                label = 1
                if (CoroutineBuilders.withContext(dispatcher, task, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Kind 21: runs the block in fourth in a transaction context and resumes the waiting
     * continuation in third with the block's result. The context is the scope's dispatcher, a
     * TransactionElement and a ThreadBoundElement tied to the database's transaction thread local.
     */
    private fun runTransaction(result: Any?): Any? {
        var value = result
        val continuation: CancellableResumer
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                // The scope must carry a DispatcherBase interceptor; any other context element
                // fails this cast.
                val dispatcher = (first as CoroutineScope).coroutineContext.get(ContextKeys.INTERCEPTOR) as DispatcherBase
                val database = second as Database
                val element = TransactionElement(dispatcher)
                val combined = ContextHelpers.plus(dispatcher, element)
                val threadLocal = database.transactionThreadLocal
                // Binding the thread local means code on this dispatcher inside the block can find
                // the transaction context through the database.
                val transactionContext = combined.plus(ThreadBoundElement(combined, threadLocal))
                continuation = third as CancellableResumer
                // The continuation is kept in first, because after a suspension it is read back
                // from there at label 1.
                first = continuation
                label = 1
                value = CoroutineBuilders.withContext(transactionContext, fourth, this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> {
                continuation = first as CancellableResumer
                Results.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Only a successful result resumes the continuation; a failure is thrown at label 1 before
        // this line.
        continuation.resume(value)
        return Unit
    }

    /**
     * Kind 22: asks the sparkline repository to refresh for the market in fourth, passing the
     * values in second and third.
     */
    private fun refreshSparkline(result: Any?): Any? {
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val repository = first as SparklineRepository
                val market = fourth as Market
                label = 1
                if (repository.refresh(second, third, market, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Kind 23: collects the repository's recent candles for the request until the scope is no
     * longer active. Each failure other than cancellation is logged, followed by a minute's wait
     * before collecting again.
     */
    private fun watchCandles(result: Any?): Any? {
        val request = third as SparklineRequest
        val repository = second as SparklineRepository
        val scope = first as CoroutineScope
        var failure: Exception? = null
        when (label) {
            0 -> Results.throwOnFailure(result)
            1 -> {
                try {
                    Results.throwOnFailure(result)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    // A failure while resuming at label 1 is held so the loop below logs it and
                    // backs off, instead of ending the body.
                    failure = e
                }
            }
            2 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            if (failure != null) {
                // Back off for a minute before reading the cache again.
                Log.w("Sparkline", "candle cache read failed", failure)
                first = scope
                label = 2
                // Labels 2 and 1 both re-enter the loop, so a resumed delay or collection
                // continues the retry cycle.
                if (SuspendHelpers.delay(60000L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                failure = null
            }
            while (true) {
                // Checked before every collection, so a cancelled scope ends the body with Unit
                // instead of collecting again.
                if (!ScopeHelpers.isActive(scope)) return Unit
                try {
                    val candles = repository.candles
                    val symbol = request.symbol
                    val range = request.range
                    val interval = range.interval.code
                    // Reads twice as many candles as the range has points, for example 60 for a
                    // 30-point range, and drops updates equal to the one before.
                    val updates = CoroutineBuilders.distinctUntilChanged(
                        candles.observeRecent(range.points * 2, symbol, interval),
                    )
                    val sink = FlowSink(fourth, request, repository, 10)
                    first = scope
                    label = 1
                    if (updates.collect(sink, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e
                    break
                }
            }
        }
    }

    /**
     * Kind 24: runs the block in fourth on a payload made from the scope, after cancelling and
     * joining any run it replaced in the shared reference. It clears the reference afterward
     * unless a newer run has taken it.
     */
    private fun runExclusive(result: Any?): Any? {
        val current = third as AtomicReference<Any?>
        val run: ActiveRun
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val scope = first as CoroutineScope
                run = ActiveRun(
                    ContextHelpers.jobOf(scope.coroutineContext),
                    (second as (Any?) -> Any?).invoke(scope),
                )
                // Cancel the run this one replaces before starting.
                val previous = current.getAndSet(run) as ActiveRun?
                if (previous != null) {
                    val job = previous.job
                    first = run
                    label = 1
                    // The new run's block waits until the replaced job has fully stopped.
                    if (ContextHelpers.cancelAndJoin(job, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                run = first as ActiveRun
                Results.throwOnFailure(result)
            }
            2 -> {
                run = first as ActiveRun
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    // Clears the slot only while it still holds this run: a newer run that has
                    // replaced it is left in place, and a failed compare on an unchanged slot is
                    // retried.
                    while (!current.compareAndSet(run, null) && current.get() === run) {
                    }
                    throw e
                }
                while (!current.compareAndSet(run, null) && current.get() === run) {
                }
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The block gets the payload and this continuation; the run is kept in first so the slot
        // can be cleared after resuming at label 2.
        val outcome = try {
            val payload = run.payload
            first = run
            label = 2
            (fourth as (Any?, Any?) -> Any?).invoke(payload, this)
        } catch (e: Throwable) {
            while (!current.compareAndSet(run, null) && current.get() === run) {
            }
            throw e
        }
        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        while (!current.compareAndSet(run, null) && current.get() === run) {
        }
        return outcome
    }

    /**
     * Kind 25: marks the session failed, lets it handle the composition error, and then cancels
     * the timer scope with a CancellationException whose cause is the error.
     */
    private fun reportCompositionError(result: Any?): Any? {
        val error = third as Throwable
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                val session = second as WidgetSession
                val context = first as Context
                label = 1
                // The failed flag is set before the session handles the error, so a check during
                // that handling already sees it.
                session.hasFailed.set(true)
                session.onCompositionError(context, error)
                val outcome: Any = Unit
                if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            1 -> Results.throwOnFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        ScopeHelpers.cancel(
            fourth as TimerScope,
            ExceptionFactory.cancellation("Error in composition effect coroutine", error),
        )
        return Unit
    }

    /**
     * Kind 27: detects presses and taps for the gesture node in first. It runs a GestureTask in
     * coroutineScope with the pointer scope from third, a press task over the node's press state,
     * and a tap task calling the handler in fourth.
     */
    private fun detectGestures(result: Any?): Any? {
        when (label) {
            0 -> {}
            1 -> {
                Results.throwOnFailure(result)
                return Unit
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // On first entry the result check happens here, after the label check, and before any
        // gesture work starts.
        Results.throwOnFailure(result)
        val node = first as GestureNode
        val pressState = node.pressState
        val detector = second as TapDetector
        val pointerScope = third
        val handler = fourth
        val nodeAction = NodeAction(node, 11)
        label = 1
        val onPress = PressTask(pressState, detector, null)
        val onTap = TapTask(handler, detector, nodeAction, 18)
        val events = PointerEvents(pointerScope)
        var outcome = ScopeHelpers.coroutineScope(GestureTask(pointerScope, onPress, onTap, events, null, 13), this)
        if (outcome !== COROUTINE_SUSPENDED) {
            outcome = Unit
        }
        if (outcome === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return Unit
    }

    /**
     * Kind 28: waits until the timer's deadline has passed, then cancels the scope in third with a
     * TimerTimeoutException.
     */
    private fun enforceDeadline(result: Any?): Any? {
        val timer = first as TimerScope
        if (label != 0 && label != 1) {
            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        Results.throwOnFailure(result)
        // Wait until the (possibly extended) deadline passes, then cancel the scope.
        while (true) {
            // The deadline is read again on each pass, so a deadline moved later while waiting
            // adds another wait instead of ending early.
            val deadline = (timer.deadline.get() as Number).toLong()
            val now = System.currentTimeMillis()
            if (deadline <= now) break
            // Waits only the time the timer reports as left, then loops to check the deadline once
            // more.
            val remaining = timer.timeLeft()
            label = 1
            if (SuspendHelpers.delay(SuspendHelpers.toMillis(remaining), this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        ScopeHelpers.cancel(
            third as CoroutineScope,
            TimerTimeoutException(fourth!!.hashCode(), "Timed out of executing block."),
        )
        return Unit
    }

    /**
     * Kind 29 and other unlisted kinds: receives work items from the worker's request channel and
     * processes each with its handler while the scope is active, then clears the worker's active
     * job.
     */
    private fun processRequests(result: Any?): Any? {
        val worker = fourth as RequestWorker
        val scope: CoroutineScope
        when (label) {
            0 -> {
                Results.throwOnFailure(result)
                scope = third as CoroutineScope
            }
            1 -> {
                val handler = second as WorkHandler
                val owner = first as RequestWorker
                scope = third as CoroutineScope
                // A resume at label 1 has the received item as its result, so it is processed here
                // before the loop reads the next one.
                try {
                    Results.throwOnFailure(result)
                    val request = result as WorkItem
                    third = scope
                    first = null
                    second = null
                    label = 2
                    if (owner.process(handler, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                } catch (e: Throwable) {
                    worker.activeJob = null
                    throw e
                }
            }
            2 -> {
                scope = third as CoroutineScope
                try {
                    Results.throwOnFailure(result)
                } catch (e: Throwable) {
                    worker.activeJob = null
                    throw e
                }
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Checked before each receive, so a cancelled scope ends the loop after the item being
            // processed.
            while (ContextHelpers.isActive(scope.coroutineContext)) {
                val handler = worker.handler
                val requests = worker.requests
                third = scope
                first = worker
                // The handler is read on each pass and saved with the worker, so the item received
                // after a suspension is processed with the handler read before it.
                second = handler
                label = 1
                val received = requests.receive(this)
                if (received === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                val request = received as WorkItem
                third = scope
                first = null
                second = null
                label = 2
                if (worker.process(handler, request, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
        } catch (e: Throwable) {
            // The active job is cleared on failure as well, so the worker does not keep pointing
            // at a loop that has ended.
            worker.activeJob = null
            throw e
        }
        worker.activeJob = null
        return Unit
    }
}
