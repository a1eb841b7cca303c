package unnamed

/** A row of the ticker_snapshots table: the last ticker seen for a market, kept to show while offline. */
class TickerSnapshotEntity(
    val key: String,
    val last: Double,
    val open: Double?,
    val high: Double?,
    val low: Double?,
    val volume: Double?,
    val quoteVolume: Double?,
    val changePct: Double?,
    val bid: Double?,
    val ask: Double?,
    val timestamp: Long,
)
