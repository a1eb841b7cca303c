package unnamed

/** The chart's market can't be starred: there is no watchlist. */
data object WatchlistMissing

/** The current watchlist is full (120 markets). */
class WatchlistLimitReached

/** Which values of the market source count: kind 0, a known market (not null). */
class SourceFilter(private val kind: Int) : suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = when (kind) {
        0 -> value != null
        else -> true
    }
}
