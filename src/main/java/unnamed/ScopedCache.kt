package unnamed

/**
 * The rate-limit state kept for one HTTP client (see [RateLimitRegistry.getCacheFor]): refusals by
 * request key ("exchange:name:period"), pauses by exchange in nanoTime-based milliseconds with
 * their reasons, and the loads in flight. Read and written under its own lock.
 */
class ScopedCache {
    @JvmField val loads = SharedLoads()
    @JvmField val refusals = LinkedHashMap<String, FailureKind>()
    @JvmField val pausedUntil = LinkedHashMap<ExchangeId, Long>()
    @JvmField val pauseReasons = LinkedHashMap<ExchangeId, FailureKind>()
}
