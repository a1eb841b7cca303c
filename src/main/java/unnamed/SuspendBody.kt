package unnamed

/**
 * A suspend body run on one argument. Only the member its state object (SuspendContinuation)
 * re-enters is declared.
 */
interface SuspendBody {
    suspend fun run(argument: Any?): Any?
}
