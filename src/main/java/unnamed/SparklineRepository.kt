package unnamed

/**
 * The widgets' sparklines: fetched through TickerRepository (which saves the candles) and read
 * back from the candle cache, the closes of the period's candles oldest first.
 */
class SparklineRepository(
    private val tickers: TickerRepository,
    private val candles: CandleDao,
) {
    /** Fetches and saves the sparklines of [period] for the market keys [keys]. */
    suspend fun streamTickers(keys: Collection<String>, period: DrawingKey) {
        tickers.sparklines(keys.mapTo(HashSet()) { MarketKey(it) }, period)
    }

    /** The saved closes of [key] over [period], oldest first. */
    suspend fun cachedSparkline(key: String, period: DrawingKey): List<Float> {
        val (timeframe, limit) = TickerRepository.candlesOf(period)
        return candles.latest(key, timeframe.label, limit).asReversed().map { it.close.toFloat() }
    }
}
