package unnamed

/**
 * Drives the session's scroller: [variant] 0 runs under user-input priority, 1 and 2 dispatch
 * the stored value, 3 applies the offset passed in and returns its result.
 */
class UserInputContinuation(
    private val session: ChartRepository,
    private val timeoutMillis: Long,
    private val variant: Int,
) : suspend (Any?) -> Any? {

    /**
     * Variant 3 ignores the timeout, so it is 0.
     */
    constructor(session: ChartRepository) : this(session, 0L, 3)

    override suspend fun invoke(arg: Any?): Any? {
        when (variant) {
            0 -> session.scroller.runWithPriority(InputPriority.UserInput, ScrollTask(timeoutMillis, 0))
            1 -> session.scroller.dispatch(timeoutMillis, false)
            2 -> session.scroller.dispatch(timeoutMillis, true)
            else -> return session.scroller.applyDelta(arg as PackedOffset)
        }
        // Variants 0 to 2 return Unit.
        return Unit
    }
}
