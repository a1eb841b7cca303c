package unnamed

/**
 * A source collected with a timeout and a dispatcher. Only the suspend member its state object
 * (CollectableContinuation) re-enters is declared.
 */
interface Collectable {
    suspend fun collect(timeout: Long, dispatcher: DismissCallback?): Any?
}
