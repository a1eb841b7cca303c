/*
 * Runs four resumable state machines selected by kind, with caseId recording the point at which
 * each will resume. invoke casts its arguments, has create build a fresh instance of the same kind
 * carrying first, second, third and, for some kinds, owner, and then runs invokeSuspend on it.
 * Kind 0 raises per-table reference counts under the tracker's lock, optionally runs a tracker
 * task in a query context, then collects invalidations; when it fails it lowers the counts again
 * and rethrows. Kind 1 loads a model for a symbol into a render state. Kind 2 awaits a task and
 * removes an observer whether the await succeeds or fails, and other kinds fetch a worker's
 * foreground info and push it through a serial executor.
 */
package unnamed

import android.content.Context
import com.rallato.tabgreater.widget.WidgetRenderModel
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspendable block whose behaviour depends on [kind]: 0 observes table changes, 1 loads a widget
 * model, 2 awaits a task and then removes an observer, any other value updates a worker's
 * foreground notification.
 */
class ForegroundWorkerTask private constructor(
    val kind: Int,
    var owner: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    continuation: Continuation<Any?>?
) : SuspendBlock(2, continuation), (Any?, Any?) -> Any? {

    /**
     * Suspension label: 0 on first entry, otherwise the step whose result the next resume
     * delivers; any value a kind does not handle reaches its illegal-state branch.
     */
    var caseId: Int = 0

    /**
     * Used by create for kinds 2 and 3, which also carry an owner; kind is the last argument here
     * but the first in the primary constructor.
     */
    constructor(owner: Any?, first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, owner, first, second, third, continuation)

    /**
     * Leaves owner null; kind 0 sets it right afterwards, and kind 1 only reads it after storing
     * its render state there.
     */
    constructor(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>?, kind: Int) :
        this(kind, null, first, second, third, continuation)

    /**
     * p1 is the receiver (a Collector for kind 0, a TaskScope otherwise) and p2 the caller's
     * continuation. Kind 0 reports COROUTINE_SUSPENDED whatever invokeSuspend returns, because its
     * collection ends only by suspending or throwing; the other kinds return invokeSuspend's
     * result directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val collector = p1 as Collector
                (create(p2 as Continuation<Any?>, collector) as ForegroundWorkerTask).invokeSuspend(Unit)
                COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as ForegroundWorkerTask).invokeSuspend(Unit)
            }
            2 -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as ForegroundWorkerTask).invokeSuspend(Unit)
            }
            else -> {
                val scope = p1 as TaskScope
                (create(p2 as Continuation<Any?>, scope) as ForegroundWorkerTask).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Gives each invocation its own instance and caseId. Only kind 0 stores value as owner (the
     * Collector); kinds 2 and 3 copy this instance's owner instead, and kind 1 ignores value.
     */
    override fun create(continuation: Continuation<Any?>, value: Any?): Continuation<Any?> {
        return when (kind) {
            0 -> {
                val task = ForegroundWorkerTask(first as TableTracker, second as IntArray, third as Array<String>, continuation, 0)
                task.owner = value
                task
            }
            1 -> ForegroundWorkerTask(first as String?, second as (Any?, Any?) -> Any?, third as RenderState, continuation, 1)
            2 -> ForegroundWorkerTask(owner as ValueRef, first as AwaitableTask, second as ObserverHost, third as ChangeObserver, continuation, 2)
            else -> ForegroundWorkerTask(owner as BackgroundWorker, first as JobSpec, second as NotificationUpdater, third as Context, continuation, 3)
        }
    }

    /**
     * input is the previous suspension's result. Each branch picks its continuation point from
     * caseId and calls ResultChecks.throwOnFailure, so a failed resumption is rethrown at that
     * point.
     */
    override fun invokeSuspend(input: Any?): Any? {
        when (kind) {
            0 -> {
                val tableIds = second as IntArray
                val tracker = first as TableTracker
                // Resuming at caseId 3 means collection has ended; a failure in input, or
                // otherwise UnexpectedCompletionException, becomes the failure that drives the
                // cleanup below.
                val failure: Throwable = if (caseId == 3) {
                    try {
                        ResultChecks.throwOnFailure(input)
                        throw UnexpectedCompletionException()
                    } catch (e: Throwable) {
                        e
                    }
                } else {
                    val receiver: Collector
                    var syncContext: Any? = null
                    var needsSync = false
                    when (caseId) {
                        0 -> {
                            ResultChecks.throwOnFailure(input)
                            receiver = owner as Collector
                            val counter = tracker.refCounter
                            val lock = counter.lock
                            lock.lock()
                            try {
                                var added = false
                                for (tableId in tableIds) {
                                    // Post-increment: a count that was 0 means the table gains its
                                    // first reference, so the counter is marked changed. Example:
                                    // counts [0, 2] for tableIds [0, 1] become [1, 3], and added
                                    // is true.
                                    if (counter.counts[tableId]++ == 0L) {
                                        counter.changed = true
                                        added = true
                                    }
                                }
                                // Syncing also happens when the counter was already flagged
                                // changed or forced, not only when this call added a table.
                                needsSync = added || counter.changed || counter.forced
                            } finally {
                                lock.unlock()
                            }
                            if (needsSync) {
                                owner = receiver
                                caseId = 1
                                // caseId is set to 1 first, so a suspended lookup resumes in the
                                // branch that reads the context from input.
                                syncContext = DatabaseContexts.queryContext(tracker.database, false, this)
                                if (syncContext === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            }
                        }
                        1 -> {
                            receiver = owner as Collector
                            ResultChecks.throwOnFailure(input)
                            syncContext = input
                            needsSync = true
                        }
                        2 -> {
                            receiver = owner as Collector
                            ResultChecks.throwOnFailure(input)
                        }
                        else -> {
                            Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The tracker task runs in the obtained context before collection starts;
                    // caseId 2 makes a resume skip straight to collection.
                    if (needsSync) {
                        owner = receiver
                        caseId = 2
                        if (CoroutineCalls.runWithContext(syncContext as RunContext, TrackerTask(28, null, tracker), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    try {
                        val latest = ValueRef()
                        val changes = tracker.invalidations
                        val changeCollector = TableChangeCollector(latest, receiver, third as Array<String>, tableIds)
                        // owner is cleared because the resume at caseId 3 does not read the
                        // receiver.
                        owner = null
                        caseId = 3
                        // Results of collection arrive by resuming at caseId 3; anything thrown
                        // while starting it is caught and used as the failure.
                        changes.collect(changeCollector, this)
                        return COROUTINE_SUSPENDED
                    } catch (e: Throwable) {
                        e
                    }
                }

                // Release the table references taken above before rethrowing
                val counter = tracker.refCounter
                val lock = counter.lock
                lock.lock()
                try {
                    for (tableId in tableIds) {
                        // Post-decrement mirrors the increment: a count dropping from 1 to 0
                        // leaves the table unreferenced and marks the counter changed.
                        if (counter.counts[tableId]-- == 1L) {
                            counter.changed = true
                        }
                    }
                } finally {
                    lock.unlock()
                }
                // Rethrown only after the counts are released, so the counts are not left raised
                // when collection fails.
                throw failure
            }

            1 -> {
                val renderState: RenderState
                // Stays null when symbol is null, so a null symbol sets the render state's value
                // to null.
                var model: WidgetRenderModel? = null
                when (caseId) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        renderState = third as RenderState
                        val symbol = first as String?
                        if (symbol != null) {
                            val loadModel = second as (Any?, Any?) -> Any?
                            val key = SymbolKey(symbol)
                            owner = renderState
                            // renderState is kept in owner and caseId is set to 1 before loading,
                            // so a suspended load resumes in the branch that reads the model from
                            // input.
                            caseId = 1
                            val loaded = loadModel(key, this)
                            if (loaded === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                            model = loaded as WidgetRenderModel?
                        }
                    }
                    1 -> {
                        renderState = owner as RenderState
                        ResultChecks.throwOnFailure(input)
                        model = input as WidgetRenderModel?
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                renderState.setValue(model)
                return Unit
            }

            2 -> {
                val observer = third as ChangeObserver
                val host = second as ObserverHost
                val task = first as AwaitableTask
                var failure: Throwable? = null
                when (caseId) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        val pending = (owner as ValueRef).value as PendingState?
                        if (pending != null) {
                            // Records the task's token on the pending state, when one exists,
                            // before awaiting.
                            pending.marker = Boxes.box(task.token)
                        }
                        // A failure of the await, whether thrown here or delivered on resume at
                        // caseId 1, is held so the observer is still removed before it is
                        // rethrown.
                        try {
                            caseId = 1
                            if (task.await(this) === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(input)
                        } catch (e: Throwable) {
                            failure = e
                        }
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                host.observers().remove(observer)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            else -> {
                val workerClassName = (first as JobSpec).className
                val worker = owner as BackgroundWorker
                val info: Any?
                when (caseId) {
                    0 -> {
                        ResultChecks.throwOnFailure(input)
                        // caseId 1 is set before waiting, so a resume takes the foreground info
                        // from input.
                        val future = worker.foregroundInfoFuture()
                        caseId = 1
                        info = WorkerFutures.awaitFor(future, worker, this)
                        if (info === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(input)
                        info = input
                    }
                    // The final resume after the notification update; its result becomes this
                    // block's result.
                    2 -> {
                        ResultChecks.throwOnFailure(input)
                        return input
                    }
                    else -> {
                        Checks.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val foregroundDetails = info as ForegroundDetails?
                if (foregroundDetails == null) {
                    Checks.illegalState("Worker was marked important ($workerClassName) but did not provide ForegroundInfo")
                    return null
                }
                WorkLogger.get().debug(ForegroundUpdates.TAG, "Updating notification for $workerClassName")
                val updater = second as NotificationUpdater
                val context = third as Context
                val workId: UUID = worker.params.id
                // The update runs on the updater's serial executor as a named task, and the block
                // then suspends on its future with caseId 2.
                val executor = updater.taskExecutor.serialExecutor
                val update = ForegroundUpdateTask(updater, workId, foregroundDetails, context, 3)
                val future = FutureBuilders.fromTask(NamedExecution(executor, "setForegroundAsync", update, 1))
                caseId = 2
                return FutureAwaits.await(future, this)
            }
        }
    }
}
