package unnamed

/**
 * Receives one value in a suspend call. Only the member its state object (RenderContinuation)
 * re-enters is declared.
 */
interface Receiver {
    suspend fun receive(value: Any?): Any?
}
