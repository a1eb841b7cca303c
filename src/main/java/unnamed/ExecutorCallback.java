package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Interceptors sharing one class, chosen by {@link #flags}.
 *
 * <ul>
 *   <li>flags 0: registers a handle for the dispatcher's job with the chain's cancellation and
 *       launches a coroutine in the dispatcher's scope.</li>
 *   <li>flags 1: runs an {@link ActionCallback} on an {@link java.util.concurrent.Executor},
 *       setting a flag on cancellation, and returns the label.</li>
 * </ul>
 */
public final class ExecutorCallback implements Interceptor {

    public final int flags;
    public final Object executor;
    public final Object label;
    public final Payload sink;

    public ExecutorCallback(Object executor, Object label, Payload sink, int flags) {
        this.flags = flags;
        this.executor = executor;
        this.label = label;
        this.sink = sink;
    }

    @Override
    public final Object execute(ChainContext chain) {
        switch (flags) {
            // Registers the job handle before launching, so cancelling the chain also reaches the
            // dispatcher's job.
            case 0: {
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) this.executor;
                CoroutineStart start = (CoroutineStart) this.label;
                BinaryFunction block = (BinaryFunction) this.sink;
                JobRef job = (JobRef) dispatcher.get(CoroutineKeys.JOB_KEY);
                DisposableTag handle = new DisposableTag(8, job);
                CancellationHandle cancellation = chain.cancellation;
                // With no cancellation on the chain, nothing is registered and the launch still
                // goes ahead.
                if (cancellation != null) {
                    cancellation.register(handle, NoOp.INSTANCE);
                }
                return CoroutineUtils.launch(FlowUtils.scopeOf(dispatcher), null, start, new MultiStateCoroutine(block, chain, null, 4), 1);
            }
            default: {
                java.util.concurrent.Executor executor = (java.util.concurrent.Executor) this.executor;
                String keyFlag = (String) this.label;
                ActionCallback action = (ActionCallback) this.sink;
                // The same flag goes to CancelAction and ExecutorTask, so a cancellation that
                // comes in after submission is visible to the task.
                AtomicBoolean cancelled = new AtomicBoolean(false);
                CancelAction cancelAction = new CancelAction(cancelled, 0);
                CancellationHandle cancellation = chain.cancellation;
                // Registered before execute, so a cancellation during queueing is not missed.
                if (cancellation != null) {
                    cancellation.register(cancelAction, NoOp.INSTANCE);
                }
                executor.execute(new ExecutorTask(cancelled, chain, action, 0));
                // Returns at once; the action runs later on the executor.
                return keyFlag;
            }
        }
    }
}
