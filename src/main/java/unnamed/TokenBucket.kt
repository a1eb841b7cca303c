/*
 * Rate-limits callers by weight. It keeps a token count that refills continuously up to capacity.
 * acquire refills, sleeps for the missing tokens if needed, then deducts them. The mutex
 * serializes acquirers, so one sleeping caller holds back the rest. refill is public and runs
 * outside the mutex.
 */
package unnamed

import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class TokenBucket(
    private val capacity: Double,
    private val refillPerSecond: Double,
    private val clock: () -> Long = System::nanoTime,
    private val delay: suspend (Long) -> Unit = { delayMs -> kotlinx.coroutines.delay(delayMs) },
) {
    init {
        require(capacity > 0.0) { "capacity must be positive" }
        require(refillPerSecond > 0.0) { "refillPerSecond must be positive" }
    }

    private val mutex = Mutex()
    private var tokens = capacity
    // The bucket starts full, with time measured from construction.
    private var lastRefillNanos = clock()

    suspend fun acquire(weight: Int) {
        require(weight > 0) { "weight must be positive" }

        // Weights above capacity are capped, so a weight of 10 with capacity 5 waits only for 5
        // tokens.
        val requestedWeight = minOf(weight.toDouble(), capacity)

        mutex.withLock {
            refill()

            if (tokens < requestedWeight) {
                val missingTokens = requestedWeight - tokens
                // For example, 1.5 missing tokens at 2 per second gives 750_000_000 ns.
                val waitNanos = (missingTokens / refillPerSecond * ONE_SECOND_NANOS).toLong()

                // Rounded up to whole milliseconds.
                delay((waitNanos + ONE_MILLI_NANOS - 1) / ONE_MILLI_NANOS)

                refill()
            }

            // The clamp keeps the count from going negative if the post-sleep refill still comes
            // up short.
            tokens = max(tokens - requestedWeight, 0.0)
        }
    }

    fun refill() {
        val nowNanos = clock()
        val elapsedNanos = nowNanos - lastRefillNanos

        // If the clock has not advanced, or moved backwards, the timestamp is left unchanged.
        if (elapsedNanos <= 0) return

        lastRefillNanos = nowNanos
        // The Long nanoseconds divide as Double, so 500_000_000 ns at 4 per second adds 2 tokens,
        // capped at capacity.
        tokens = min(capacity, tokens + (elapsedNanos / ONE_SECOND_NANOS) * refillPerSecond)
    }

    private companion object {
        const val ONE_SECOND_NANOS = 1_000_000_000.0
        const val ONE_MILLI_NANOS = 1_000_000L
    }
}
