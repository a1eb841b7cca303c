/*
 * Streams live candle updates for one market and timeframe from Kraken. load picks a base
 * timeframe that Kraken supports for the request, or throws if there is none. It derives the
 * stream key "ohlc:<interval>:<pair>". It seeds a map with the fetched candles of the newest
 * bucket. It then collects socket messages into a CandleUpdateCollector, which shares that map and
 * the latest-bucket holder with load. The streams for the key are closed in a finally block. The
 * Nothing return type means load ends only by throwing, cancellation included.
 */
package unnamed

import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.channels.ProducerScope
import unnamed.openTimeMs as time
import unnamed.KrakenClient as KrakenRepository
import unnamed.Timeframe as DelayProvider

import java.util.LinkedHashMap
import kotlin.jvm.internal.Ref

class CandleCacheLoader(
    private val request: DelayProvider,
    private val loader: KrakenRepository,
    private val market: Market,
) {
    suspend fun load(source: ProducerScope<*>): Nothing {
        val barPeriod = ChartUtils.baseTimeframe(request, loader.supportedTimeframes)
            ?: throw IllegalStateException("Kraken cannot build ${request.label} bars")
        val cacheKey = KrakenRepository.pairSymbol(market)
        val krakenInterval = (MapLookup.valueFor(barPeriod, KrakenRepository.intervals) as Number).toInt()
        val expectedKeys = listOf("ohlc:$krakenInterval:$cacheKey")

        // Only the candles of the newest bucket are kept.
        val cleanedCandles = LinkedHashMap<Long, Candle>()
        // Held in a Ref so the collector reads and advances the same bucket start that the seeding
        // loop set.
        val latestInterval = Ref.LongRef()
        // Starting at Long.MIN_VALUE makes the first candle always open a bucket.
        latestInterval.element = Long.MIN_VALUE
        val fetchedCandles = loader.fetchCandles(market, barPeriod, request)
        for (candle in fetchedCandles) {
            val interval = ChartUtils.bucketStart(candle.time, request)
            // Buckets 100, 100, 200 leave only the third candle, because the map is cleared on
            // reaching 200.
            if (interval > latestInterval.element) {
                latestInterval.element = interval
                cleanedCandles.clear()
            }
            // Candles from an older bucket are skipped, and a repeated open time replaces the
            // earlier entry.
            if (interval == latestInterval.element) cleanedCandles[candle.time] = candle
        }

        val (socket, subscriptions) = loader.openStreams(expectedKeys)
        try {
            SubscribedStream(socket.messages, StreamSubscriber(loader, subscriptions, null, 0))
                .collect(
                    CandleUpdateCollector(
                        loader,
                        cacheKey,
                        krakenInterval,
                        request,
                        latestInterval,
                        cleanedCandles,
                        barPeriod,
                        source,
                    )
                )
        } finally {
            // Runs even when collection throws, with the same keys that were opened.
            loader.closeStreams(expectedKeys)
        }
    }
}
