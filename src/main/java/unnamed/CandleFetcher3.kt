/*
 * Downloads candles for one market and timeframe from a klines endpoint and turns them into Candle
 * objects, and also feeds the newest candles into a producer channel in a loop. fetch builds the
 * query, requests it on the IO dispatcher, and parses each JSON row. When startTime is given,
 * fetch asks for a window that ends at startTime. poll runs until its producer scope is cancelled,
 * fetching through the client and sending each candle to the channel.
 */
package unnamed

import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlin.random.Random
import unnamed.Timeframe as ChartParams

internal class CandleFetcher3(
    private var limit: Int,
    private val market: Market,
    private val client: MexcExchange,
    private val interval: ChartParams,
    private val startTime: Long?,
) {
    suspend fun fetch(): List<Candle> {
        // Keeps the requested count between 1 and 1000, so 0 becomes 1 and 5000 becomes 1000.
        val clampedLimit = limit.coerceIn(1, 1000)
        val params = arrayListOf(
            Pair("symbol", market.nativeSymbol),
            Pair(
                "interval",
                when (interval.ordinal) {
                    0 -> "1m"
                    1 -> "5m"
                    2 -> "15m"
                    3 -> "30m"
                    4 -> "60m"
                    5 -> "4h"
                    6 -> "1d"
                    7 -> "1W"
                    8 -> "1M"
                    else -> throw NoWhenBranchMatchedException()
                },
            ),
            Pair("limit", clampedLimit.toString()),
        )
        if (startTime != null) {
            val stepMillis = interval.durationMillis()
            // Requests limit steps back from startTime; with limit 100 and a 60000 ms step, the
            // window runs from startTime minus 6000000 ms to startTime.
            params.add(Pair("startTime", (startTime - (clampedLimit.toLong() * stepMillis)).toString()))
            params.add(Pair("endTime", startTime.toString()))
        }
        val body = withContext(Dispatchers.IO) {
            client.get("/api/v3/klines", params)
        }
        // Reads the clock once so every row is judged against the same instant.
        val currentTimeMillis = System.currentTimeMillis()
        val rows =
            client.json.parseToJsonElement(body).jsonArray
        val candles = ArrayList<Candle>()
        for (element in rows) {
            val row = element.jsonArray
            val candle =
                if (row.size <= 6) {
                    null
                } else {
                    val closeTime = row[6].jsonPrimitive.long
                    Candle(
                        openTime = row[0].jsonPrimitive.long,
                        open = java.lang.Double.parseDouble(row[1].jsonPrimitive.content),
                        high = java.lang.Double.parseDouble(row[2].jsonPrimitive.content),
                        low = java.lang.Double.parseDouble(row[3].jsonPrimitive.content),
                        close = java.lang.Double.parseDouble(row[4].jsonPrimitive.content),
                        volume = java.lang.Double.parseDouble(row[5].jsonPrimitive.content),
                        isClosed = closeTime <= currentTimeMillis,
                    )
                }
            if (candle != null) {
                candles.add(candle)
            }
        }
        return if (startTime != null) {
            // Keeps only candles that open strictly before startTime.
            candles.filter { it.openTime < startTime }
        } else {
            candles
        }
    }

    suspend fun poll(sinkScope: ProducerScope<Candle>) {
        // Random start-up jitter before the first poll.
        delay(Random.nextLong(3001L))
        var failures = 0
        while (sinkScope.isActive) {
            try {
                // Each pass asks for the two newest candles, so the same candle may be sent again
                // on later passes.
                for (candle in client.fetchCandles(market, interval, null, 2)) {
                    sinkScope.channel.send(candle)
                }
                failures = 0
            } catch (cancellationException: CancellationException) {
                // Rethrown so that cancellation ends the loop instead of being logged as a
                // failure.
                throw cancellationException
            } catch (e: Exception) {
                client.logger.log(
                    "mexc: kline poll for ${market.nativeSymbol} failed: ${e.message}",
                )
                // The count goes back to zero after the next successful pass.
                failures++
            }
            val backoff = if (failures > 0) {
                (60000L shl (failures - 1).coerceIn(0, 16))
                    .coerceIn(60000L, 60000L)
            } else {
                60000L
            }
            delay(backoff)
        }
    }
}
