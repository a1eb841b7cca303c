/*
 * Runs suspend lambdas as resumable state machines, with the integer variant choosing which body
 * runs. For the variants it handles, invoke passes the lambda's receiver to create, which copies
 * the captured slots (input, held, extra, bound) into a new SuspendTask, puts the receiver in one
 * of them, and starts the task with invokeSuspend(Unit). invokeSuspend branches on label: 0 is the
 * first entry, and each later label marks the suspending call being resumed from. Before each
 * suspending call the body saves the locals it needs later into those slots and sets label; on
 * resume it reads them back and calls throwOnFailure on result. A label that no branch expects
 * reaches Errors.illegalState with the resume-before-invoke message.
 */
package unnamed

/*
 * The library bodies merged into SuspendTask (left out of the build): variants 4 (gesture detection),
 * 8 (drag-to-reorder settle), 9 (Recomposer runRecomposeAndApplyChanges), 11
 * (SeekableTransitionState.animateTo), 12 (snapshotFlow) and 17 (drag tracking) of Compose. Their
 * lines are moved here as they were, grouped by the member of SuspendTask they belonged to.
 */
class SuspendTaskLibrary {
    /**
     * Sets up only variant 12. The producer goes into bound, where both create and
     * collectSnapshots read it back as a ValueProducer; super receives the arity 2 and the
     * completer.
     */
    constructor(producer: ValueProducer?, completer: ContinuationHandle?) : super(2, completer) {
        variant = 12
        bound = producer
    }

    /**
     * Each call builds a new task through create, so every run has its own label and slots and
     * never shares them with this instance. The result is Unit if the body finished without
     * suspending, or COROUTINE_SUSPENDED.
     */
    fun invoke(receiver: Any?, completion: Any?): Any? {
        when (variant) {
            4 -> {
                val scope = receiver as InputScope?
                return (create(completion as ContinuationHandle?, scope) as SuspendTask).invokeSuspend(Unit)
            }

            8 -> {
                val collector = receiver as ValueCollector?
                return (create(completion as ContinuationHandle?, collector) as SuspendTask).invokeSuspend(Unit)
            }

            12 -> {
                val emitter = receiver as FlowEmitter?
                (create(completion as ContinuationHandle?, emitter) as SuspendTask).invokeSuspend(Unit)
                // collectSnapshots ends only by returning COROUTINE_SUSPENDED or by throwing.
                // Returning the marker here therefore matches the only normal result its first run
                // can give.
                return SuspendState.COROUTINE_SUSPENDED
            }

            17 -> {
                val target = receiver as ScrollTarget?
                return (create(completion as ContinuationHandle?, target) as SuspendTask).invokeSuspend(Unit)
            }

        }
    }

    /**
     * Builds the task for a run. The captured slots keep their roles, and the call's value lands
     * where that variant's body looks for it: stash for 4 and 8, input for 9 and 17, extra for 12.
     * Variant 11 does not store it.
     */
    fun create(completer: ContinuationHandle?, value: Any?): ContinuationHandle {
        when (variant) {
            4 -> {
                val task = SuspendTask(
                    input as GestureState?, held as GestureConfig?, extra as GestureCallback?,
                    bound as ValueCollector?, completer, 4
                )
                // The receiver waits in stash until label 0 of invokeSuspend reads it as the
                // InputScope passed to GestureHandler.
                task.stash = value
                return task
            }

            8 -> {
                val task = SuspendTask(
                    input as EntryTracker?, held as MutableValue?, extra as MutableFloat?,
                    bound as MutableValue?, completer, 8
                )
                // The collector waits in stash; at label 0 it becomes the collector that receives
                // IDLE or the ResetBlock.
                task.stash = value
                return task
            }

            9 -> {
                val task = SuspendTask(
                    held as RecomposeController?, extra as RecomposeBlock?, bound as FrameClock?, completer, 9
                )
                // The receiver goes to input; label 0 reads it as a TaskScope to find the job that
                // becomes the controller's runnerJob.
                task.input = value
                return task
            }

            // Here extra carries the target state that the body animates toward, and the receiver
            // is not kept.
            11 -> return SuspendTask(held as SeekableTransition?, extra, bound as TransitionHost?, completer, 11)
            12 -> {
                val task = SuspendTask(bound as ValueProducer?, completer)
                // The FlowEmitter sits in extra; collectSnapshots stores it back there before
                // every suspension.
                task.extra = value
                return task
            }

            17 -> {
                val task = SuspendTask(held as DragSession?, extra as ScrollAxis?, bound as ObjectHolder?, completer, 17)
                // The ScrollTarget sits in input, and trackDrag stores it there again each time it
                // waits for an event.
                task.input = value
                return task
            }

        }
    }

    fun invokeSuspend(result: Any?): Any? {
        when (variant) {
            4 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                // Label 1 means detection has already run and suspended. Resuming then only checks
                // the result and falls through to return Unit.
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
                    // label is set before the call so that, if detection suspends, the resume
                    // enters the label-1 path instead of starting over.
                    label = 1
                    if (GestureDetection.detect(state, config, handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Settles a reorder by emitting into the collector: IDLE when there is nothing to
            // swap, otherwise a ResetBlock, then settling the last entry. Label 1 resumes after
            // IDLE, and label 2 resumes after the ResetBlock with the entry restored from stash.
            8 -> {
                val progress = extra as MutableFloat
                val done = Unit
                val busy = bound as MutableValue
                val tracker = input as EntryTracker
                val entries: ReadableValue = held as MutableValue
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val entry: ListEntry
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    val collector = stash as ValueCollector
                    // With fewer than two entries there is no pair to settle, so only IDLE is
                    // emitted. Neither progress nor busy is touched on this path.
                    if ((entries.value as List<*>).size < 2) {
                        val signal = ScrollSignal.IDLE
                        label = 1
                        if (collector.emit(signal, this) !== suspended) {
                            return done
                        }
                        return suspended
                    }
                    // Progress restarts at zero, and the last two entries are tracked. For
                    // example, with entries [a, b, c], c is tracked first and then b, which sits
                    // at index size - 2 = 1.
                    progress.setFloat(0.0f)
                    entry = ListOps.last(entries.value as List<*>) as ListEntry
                    tracker.track(entry)
                    tracker.track((entries.value as List<*>).get((entries.value as List<*>).size - 2) as ListEntry)
                    try {
                        val reset = ResetBlock(10, busy, progress)
                        // The entry is saved in stash so a resume at label 2 can settle it after
                        // the emit.
                        stash = entry
                        label = 2
                        if (collector.emit(reset, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // Any failure clears busy before rethrowing, so the flag cannot stay set
                        // after an aborted settle.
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
                    // settle runs on both the direct path and the label-2 resume path, and busy is
                    // cleared whether it succeeds or throws.
                    tracker.settle(entry, false)
                } catch (e: Throwable) {
                    busy.value = false
                    throw e
                }
                busy.value = false
                return done
            }

            // Runs the controller for one job. It registers the job and an apply observer, adds
            // the controller's info to the running set, dispatches the remembered holders, and
            // runs RecomposeLoop inside ScopeOps.scoped. Every exit from label 0 or label 1 then
            // passes through the same cleanup before returning or rethrowing.
            9 -> {
                val suspended = SuspendState.COROUTINE_SUSPENDED
                val job: JobHandle?
                val observerHandle: ObserverHandle
                var error: Throwable? = null
                if (label == 0) {
                    ResultChecks.throwOnFailure(result)
                    // The job comes from the receiver scope's context, and the cleanup clears
                    // runnerJob only while it is still this job.
                    job = JobLookup.jobOf((input as TaskScope).scopeContext())
                    val controller = held as RecomposeController
                    // Three checks run in order under stateLock: a recorded closeCause is
                    // rethrown; a state that compares at or below ShuttingDown fails with
                    // "Recomposer shut down"; an existing runnerJob fails with "Recomposer already
                    // running". Only after all three pass is the job stored.
                    synchronized(controller.stateLock) {
                        val cause = controller.closeCause
                        if (cause != null) {
                            throw cause
                        }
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
                    // The observer is added to SnapshotGlobals.applyObservers under
                    // SnapshotGlobals.lock after the global snapshot is advanced. The
                    // ObserverHandle wrapping it is what the cleanup disposes.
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
                        // Compare-and-set retry loop. If info is already present, updated is
                        // current and the loop ends without writing. An empty set gets info as
                        // both first and last with END on both sides. Otherwise the old last node
                        // gets info as its next, and info gets (last, END). For example, {A} plus
                        // B gives A -> (previous of A, B), B -> (A, END), first A, last B. A
                        // failed compareAndSet re-reads the value and retries.
                        val infos = RecomposeController.runningInfos
                        current = infos.value as LinkedSet
                        val end = LinkMarker.END
                        val links = current.links
                        if (links.containsKey(info)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val map = links.put(info, LinkNode(end, end))
                            updated = LinkedSet(info, info, map)
                        } else {
                            val last = current.last
                            val node = links.get(last) as LinkNode
                            val map = links.put(last, LinkNode(node.previous, info)).put(info, LinkNode(last, end))
                            updated = LinkedSet(current.first, info, map)
                        }
                    } while (current !== updated && !infos.compareAndSet(current, updated))
                    var next: Any? = null
                    try {
                        val owner = held as RecomposeController
                        // The composition list is read under stateLock, and the slot walk then
                        // runs outside it. Each RememberHolder slot that has a composition is
                        // dispatched with null.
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
                        // Before the suspending call, job and observerHandle are saved into input
                        // and stash so that a resume at label 1 can run the same cleanup.
                        val loop = RecomposeLoop(extra as RecomposeBlock, bound as FrameClock, null, 15)
                        input = job
                        stash = observerHandle
                        label = 1
                        next = ScopeOps.scoped(loop, this)
                    } catch (e: Throwable) {
                        error = e
                    }
                    // Only a suspension with no error returns early. A direct result or a caught
                    // error falls through to the cleanup.
                    if (error == null && next === suspended) {
                        return suspended
                    }
                } else {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resume path: restores the handle and job, and turns a failed result into
                    // error so the cleanup still runs.
                    observerHandle = stash as ObserverHandle
                    job = input as JobHandle?
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Throwable) {
                        error = e
                    }
                }
                // Cleanup shared by both paths: dispose the observer, clear runnerJob only if it
                // is still this job, report any pending work, unregister info, then rethrow any
                // error.
                observerHandle.dispose()
                val controller = held as RecomposeController
                synchronized(controller.stateLock) {
                    if (controller.runnerJob === job) {
                        controller.runnerJob = null
                    }
                    if (controller.deriveWork() != null) {
                        RuntimeChecks.report("called outside of runRecomposeAndApplyChanges")
                    }
                }
                ControllerRegistry.unregister((held as RecomposeController).info)
                if (error != null) {
                    throw error
                }
                return Unit
            }

            // Animates the transition to targetState. The nested run blocks act as jump targets:
            // return@seek goes straight to runAnimations, return@settle to the settled check, and
            // return@finish to applyState. Each label resumes just past its call: 1 after the
            // mutex lock, 2 after the frame wait, 3 after runAnimations, 4 after animateToEnd, 5
            // after finishTransition.
            11 -> {
                val targetVector = SeekableTransition.targetVector
                val done = Unit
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
                                // A new target restarts the seek. It resets the seek, sets
                                // fraction to zero, points the host at the target with play time
                                // 0, reapplies the current state, and then publishes the target as
                                // currentState.
                                if (targetState != current) {
                                    transition.resetSeek()
                                    transition.setFraction(0.0f)
                                    host.setTargetState(targetState)
                                    host.setPlayTime(0L)
                                    transition.applyState(current)
                                    transition.currentState.value = targetState
                                }
                                // The mutex is held only while reading targetState, and the
                                // finally releases it even if that read throws. When the pending
                                // target already equals targetState, the frame wait and
                                // runAnimations are skipped.
                                lock = transition.mutex
                                stash = lock
                                input = transition
                                label = 1
                                if (lock.lock(this) === suspended) {
                                    return suspended
                                }
                                owner = transition
                            }
                            val pending = try {
                                owner.targetState
                            } finally {
                                lock.unlock(null)
                            }
                            if (targetState == pending) {
                                return@settle
                            }
                            // The lock and owner slots are cleared before the next suspension,
                            // because nothing after this point reads them again.
                            stash = null
                            input = null
                            label = 2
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
                    // If the settled state already equals the target, the run ends here, with no
                    // animateToEnd, applyState or finishTransition.
                    if (Equality.areEqual(settled.value, targetState)) {
                        return done
                    }
                    // Below full progress, a seek animation is prepared unless an existing one has
                    // a null spec. Velocity comes from the spec when there is one; otherwise, for
                    // an animation with a nonzero play time, it is 1 / seconds of its duration,
                    // falling back to totalDurationNanos when the duration is Long.MIN_VALUE. For
                    // example, 500000000 ns gives 0.5 s and a velocity of 2.0.
                    if (progress.getFloat() < 1.0f) {
                        var animation = transition.seekAnimation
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
                                val duration = animation.durationNanos
                                val seconds = (if (duration == Long.MIN_VALUE) transition.totalDurationNanos else duration) / 1E09F
                                // A duration of zero seconds or less leaves the velocity at
                                // zeroVelocity, so 1 / seconds is never taken for it.
                                if (!(seconds <= 0.0F)) {
                                    velocity = AnimVector(1.0F / seconds)
                                }
                            }
                            if (animation == null) {
                                animation = SeekAnimation()
                            }
                            // The animation restarts from the current progress over the full total
                            // duration. For example, progress 0.25 with a total of 400000000 ns
                            // gives remainingNanos = round(0.75 * 400000000) = 300000000.
                            val startVector = animation.startVector
                            animation.spec = null
                            animation.isComplete = false
                            animation.startProgress = progress.getFloat()
                            startVector.set(0, progress.getFloat())
                            val duration = transition.totalDurationNanos
                            animation.durationNanos = duration
                            animation.playTimeNanos = 0L
                            animation.velocity = velocity
                            animation.remainingNanos = MathOps.roundToLong((1.0 - progress.getFloat()) * duration)
                            transition.seekAnimation = animation
                        }
                    }
                    stash = null
                    input = null
                    label = 4
                    // Label 4 resumes at return@finish, and from there the target state is
                    // applied.
                    if (transition.animateToEnd(this) === suspended) {
                        return suspended
                    }
                }
                transition.applyState(targetState)
                // After finishTransition, in the direct path and in the label-5 resume alike, the
                // fraction is set back to zero.
                label = 5
                if (transition.finishTransition(this) === suspended) {
                    return suspended
                }
                transition.setFraction(0.0f)
                return done
            }

            12 -> return collectSnapshots(result)

            17 -> return trackDrag(result)

        }
    }

    /** Emits the produced value again each time a change is signalled and the value differs. */
    private fun collectSnapshots(result: Any?): Any? {
        // Slots across suspensions: extra holds the emitter, stash the manager, input the signal
        // channel, and held the last emitted value. Label 1 resumes after the first emit, 2 after
        // a receive, and 3 after a later emit. Labels 1 and 3 both go on to wait for the next
        // signal, and label 2 reads again.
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
                        if (label != 3) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // A resume at label 3 restores last from held. held was set to the newly
                    // emitted value before suspending, so the value just emitted becomes last even
                    // though the assignment after emit did not run.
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
                    ResultChecks.throwOnFailure(result)
                    emitter = extra as FlowEmitter
                    manager = ObserverManager()
                    manager.registration = ObserverRegistry()
                    signals = FlowBuilders.channel(1, 6, null)
                    try {
                        // The first value read through the manager is emitted unconditionally.
                        // After that, a value is emitted only when it differs from the last one.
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
            try {
                // After each signal the value is read again and emitted only if it is not equal to
                // last. For example, reads of 3, 3, 4 emit 3 and then 4. The loop keeps going
                // while receive returns without suspending.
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
        // Every failure ends here. The signal channel is released from the registration if one
        // exists, the registration is disposed, and it is set to null before the failure is
        // rethrown. Disposing a manager whose registration is already null reaches
        // StateChecks.fail.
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


    /** Applies each drag event to the scroll target and feeds the velocity trackers until the final event. */
    private fun trackDrag(result: Any?): Any? {
        // Label 0 applies the current event's delta to the target through scrollBy and records the
        // result. If that event is final it stops; otherwise it waits for the next event inside
        // ScopeOps.scoped. Each received event then feeds the velocity trackers and may merge with
        // an event that is already queued before the next scroll.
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
            // A resume at label 1 restores the target and the holder, which is latest itself, and
            // treats result as the received event.
            holder = stash as ObjectHolder
            target = input as ScrollTarget
            ResultChecks.throwOnFailure(result)
            received = result
        } else {
            ResultChecks.throwOnFailure(result)
            target = input as ScrollTarget
            val amount = scroll.orient(scroll.axisOf((latest.value as DragEvent).delta))
            val axis = session.scrollState
            axis.record(axis.axisOf(target.scrollBy(1, axis.orientOffset(axis.offsetOf(amount)))))
            if ((latest.value as DragEvent).isFinal) {
                return Unit
            }
            val events = session.events
            input = target
            stash = latest
            label = 1
            // latest and target are stashed before waiting, because the resume needs both to store
            // the event and scroll.
            received = ScopeOps.scoped(ReceiveBlock(23, null, events), this)
            if (received === SuspendState.COROUTINE_SUSPENDED) {
                return received
            }
            holder = latest
        }
        while (true) {
            // Here holder is latest, so the received event replaces latest.value before its time
            // and delta are sampled.
            holder.value = received
            val event = latest.value as DragEvent
            val velocity = session.velocity
            val time = event.time
            val delta = event.delta
            // the delta packs x in the high 32 bits and y in the low 32 bits
            (velocity.xTracker as AxisTracker).addSample(time, Float.fromBits((delta shr 32).toInt()))
            (velocity.yTracker as AxisTracker).addSample(time, Float.fromBits((delta and 0xffffffffL).toInt()))
            // When another event is already available, it is sampled too and merged into latest.
            // The scroll below then covers both events at once, and isFinal is checked on the
            // merged event.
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
                return Unit
            }
            val events = session.events
            input = target
            stash = latest
            label = 1
            // The wait repeats until either an event is final or receiving suspends. On suspension
            // the loop breaks and COROUTINE_SUSPENDED is returned.
            received = ScopeOps.scoped(ReceiveBlock(23, null, events), this)
            if (received === SuspendState.COROUTINE_SUSPENDED) {
                break
            }
            holder = latest
        }
        return SuspendState.COROUTINE_SUSPENDED
    }
}

/*
 * Variants 3, 13, 14 and 16 of SuspendTask, moved here too: they run over merged blocks whose bodies
 * no file holds (PendingItem and RelayHost, DispatchBlock, DistinctCollector with FlowProducerBlock
 * and WrappedSource, RelayBlock), and only the left-out library code creates them (variant 3 from
 * SwitchableHelperLibrary.collectFlows).
 */
class SuspendTaskMoved {
    /**
     * Sets up variant 3: the items go into input and the results list into bound, and label 0 of
     * invokeSuspend reads them from there.
     */
    constructor(items: List<*>?, results: ArrayList<*>?, completer: ContinuationHandle?) : super(2, completer) {
        variant = 3
        input = items
        bound = results
    }

    fun invoke(receiver: Any?, completion: Any?): Any? {
        when (variant) {
            3 -> return (create(completion as ContinuationHandle?, receiver) as SuspendTask).invokeSuspend(Unit)

        }
    }

    /**
     * The call's value goes into extra for variant 3, where the label-0 path takes it as the
     * initial current. For variants 13, 14 and 16 it goes into stash, where each reads it at label
     * 0.
     */
    fun create(completer: ContinuationHandle?, value: Any?): ContinuationHandle {
        when (variant) {
            3 -> {
                val task = SuspendTask(input as List<*>?, bound as ArrayList<*>?, completer)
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

            16 -> {
                val task = SuspendTask(
                    input as SuspendBlock?, held as RelayHost?, extra as TaskScope?,
                    bound as AtomicReference<*>?, completer, 16
                )
                task.stash = value
                return task
            }

        }
    }

    fun invokeSuspend(result: Any?): Any? {
        when (variant) {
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
                // An exhausted iterator returns current: the receiver on a first run, held after a
                // label-1 resume, or the resumed result after label 2.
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

            // Runs a DispatchBlock, built from the receiver scope and the captured host slots,
            // through ScopeOps.runIn on the captured DispatchContext. Label 1 only checks the
            // result and returns Unit.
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
                return Unit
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
                    // Each run gets its own seen set and last-value holder, so DistinctCollector's
                    // state is not shared with other runs.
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
                    // stash is cleared before emitAll suspends, since the resume at label 1 only
                    // checks the result.
                    stash = null
                    label = 1
                    if (CoroutineOps.emitAll(emitter, wrapped, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            // Invokes the captured block with a RelayBlock and returns whatever it gives, either
            // its value or COROUTINE_SUSPENDED. outcome ends up equal to value in both cases of
            // the comparison.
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
                    // Label 1 is set before the call, so a resume returns the block's result after
                    // throwOnFailure.
                    label = 1
                    val value = block.invoke(relay, this)
                    if (value !== outcome) {
                        outcome = value
                    }
                }
                return outcome
            }

        }
    }

}
