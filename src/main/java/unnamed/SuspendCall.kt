package unnamed

/**
 * A suspend call on one argument. Only the member its state object (InvokeSuspendState)
 * re-enters is declared.
 */
interface SuspendCall {
    suspend fun call(argument: Any?): Any?
}
