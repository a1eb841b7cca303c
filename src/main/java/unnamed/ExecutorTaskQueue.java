/*
 * Holds a lock object, a pending-task list and a shutdown flag; the constructor rejects a null
 * executor with a NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ExecutorTaskQueue {

    public final Object mLock = new Object();

    public final ArrayList mPendingTasks = new ArrayList<>();
    public boolean mShutdown;

    public ExecutorTaskQueue(final Executor executor, final TaskCallback callback) {
        Objects.requireNonNull(executor);
    }
}
