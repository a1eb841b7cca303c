package unnamed

import kotlinx.coroutines.delay

/** Suspends for the stored delay ([variant] 0) or for the delay passed in ([variant] 1). */
class DelayContinuation private constructor(
    private val variant: Int,
    private val millis: Long,
) : suspend (Any?) -> Unit {

    constructor(millis: Long) : this(0, millis)

    /**
     * The delay comes from the invoke argument, so the stored value is unused.
     */
    constructor() : this(1, 0L)

    override suspend fun invoke(arg: Any?) {
        when (variant) {
            0 -> delay(millis)
            else -> delay((arg as Number).toLong())
        }
    }
}
