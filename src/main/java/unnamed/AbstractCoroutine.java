/*
 * Base for a coroutine that is at once a job, its own continuation and a scope: the constructor
 * links it under the job found in the parent context and builds its own context with itself added.
 * startCoroutine starts a block in one of four ways, chosen by the start option's ordinal. Every
 * outcome comes back through resumeWith, which wraps a failure, moves the job state with tryResume
 * and, unless the marker token comes back, finishes with completeResume. handleResume then routes
 * the final state to onCompleted or onCancelled, which are empty hooks for subclasses.
 */
package unnamed;

import kotlin.Unit;

public abstract class AbstractCoroutine extends JobBase implements Continuation, CoroutineScope {
    public final CoroutineContext context;

    public AbstractCoroutine(CoroutineContext parentContext, boolean z) {
        super(z);
        // Reads the parent job from parentContext, which does not hold this coroutine yet, and
        // links to it before the own context is formed.
        initParentJob((JobRef) parentContext.get(JobKey.KEY));
        this.context = parentContext.plus(this);
    }

    @Override
    public final String cancelledMessage() {
        return getClass().getSimpleName().concat(" was cancelled");
    }

    @Override
    public final void cancelParent(CancelCause cancelCause) {
        WebViewBridge.handleException(this.context, cancelCause);
    }

    @Override
    public final CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public final void handleResume(Object obj) {
        if (!(obj instanceof CompletedExceptionally)) {
            onCompleted(obj);
            return;
        }

        CompletedExceptionally completedExceptionally = (CompletedExceptionally) obj;
        // The failure's cause is passed on, with a flag that is true only when a volatile read of
        // the object's int field at resultOffset gives 1.
        onCancelled(completedExceptionally.cause, UnsafeAccess.unsafe.getIntVolatile(completedExceptionally, CompletedExceptionally.resultOffset) == 1);
    }

    public void onCancelled(Throwable th, boolean z) {
    }

    public void onCompleted(Object obj) {
    }

    @Override
    public final void resumeWith(Object obj) {
        Throwable failure = ResultExtractor.exceptionOrNull(obj);
        Object state = tryResume(failure != null ? new CompletedExceptionally(failure, false) : obj);
        // TOKEN means no further completion step is due here; any other state returned is handed
        // to completeResume.
        if (state == ResumeMarkers.TOKEN) {
            return;
        }
        completeResume(state);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.context;
    }

    /**
     * Runs block with abstractCoroutine as its receiver and this as its completion; any throwable
     * that escapes is rethrown unchanged through rethrowUnchecked.
     */
    public final void startCoroutine(CoroutineStart coroutineStart, AbstractCoroutine abstractCoroutine, BinaryFunction block) {
        try {
            int ordinal = coroutineStart.ordinal();
            Unit unitValueInstance = Unit.INSTANCE;
            // Dispatched start: resume through the context's interceptor.
            if (ordinal == 0) {
                try {
                    Starter.resumeCancellable(Launcher.intercepted(Launcher.create(abstractCoroutine, this, block)), unitValueInstance);
                    return;
                } catch (Throwable error) {
                    // A WrappedException is unwrapped so the coroutine fails with the real cause,
                    // and the error is then rethrown to the caller.
                    if (error instanceof WrappedException) {
                        error = ((WrappedException) error).cause;
                    }
                    resumeWith(new ResultFailure(error));
                    throw error;
                }
            }
            // Lazy start: nothing to do until the coroutine is started explicitly.
            if (ordinal == 1) {
                return;
            }
            if (ordinal == 2) {
                // Throws NullPointerException for a null block before anything is created.
                block.getClass();
                Launcher.intercepted(Launcher.create(abstractCoroutine, this, block)).resumeWith(unitValueInstance);
                return;
            }
            // Any ordinal above 3 is passed to ErrorReporter.unreachable.
            if (ordinal != 3) {
                ErrorReporter.unreachable();
                return;
            }

            // Undispatched start: run the block in the current thread with this context installed.
            Object result;
            try {
                CoroutineContext context = this.context;
                Object oldContext = ContextAccess.update(context, null);
                try {
                    if (block instanceof Intrinsic) {
                        EmptySerializers.checkArity(2, block);
                        result = block.invoke(abstractCoroutine, this);
                    } else {
                        result = Launcher.startUnintercepted(block, abstractCoroutine, this);
                    }
                } finally {
                    // Restores the value that update returned even when the block throws, so the
                    // thread keeps no leftover context.
                    ContextAccess.restore(context, oldContext);
                }
            } catch (Throwable error) {
                if (error instanceof WrappedException) {
                    error = ((WrappedException) error).cause;
                }
                resumeWith(new ResultFailure(error));
                return;
            }
            // A suspended block resumes this coroutine later by itself; any other result,
            // including null, completes it now.
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                resumeWith(result);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it; the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
