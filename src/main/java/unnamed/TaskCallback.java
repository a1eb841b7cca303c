package unnamed;

/**
 * The callback type ExecutorTaskQueue's constructor takes; the queue neither keeps it nor calls
 * any member of it.
 */
public interface TaskCallback {
}
