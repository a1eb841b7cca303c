package unnamed

/**
 * A task awaited on a source handle. Only the suspend member its state object
 * (DelegatingContinuation) re-enters is declared.
 */
interface AwaitingTask {
    suspend fun await(source: SourceHandle?): Any?
}

/** What an [AwaitingTask] waits on (DelegatingContinuation keeps it across suspension). */
interface SourceHandle
