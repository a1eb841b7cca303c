/*
 * Fetches Gate spot tickers and drives sparkline and chart data. fetchTickersBatched loads ticker
 * DTOs on the IO dispatcher and keeps only those whose pair matches a requested market.
 * streamCandles waits for its market, reloads history when stale, launches a SparklineRefresh job,
 * then collects a live candle stream, retrying with backoff while its scope is active. launchChart
 * hands each chart feed update to a collector.
 */
package unnamed

import android.content.Context
import android.util.Log

import com.rallato.tabgreater.core.exchange.gate.GateTickerDto
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.Ticker

import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString

internal suspend fun fetchTickersBatched(markets: List<Market>, client: GateClient): List<Ticker> {
    // Empty input returns early, so no request is sent.
    if (markets.isEmpty()) {
        return emptyList()
    }

    // A duplicate key keeps the last market, so that market's id is used for matching DTOs.
    val bySymbol = LinkedHashMap<String, Any>()
    for (market in markets) {
        bySymbol[market.key] = market
    }

    // Up to 25 markets are requested one by one; larger sets fetch every ticker at once.
    val dtos: List<GateTickerDto> =
        if (markets.size <= 25) {
            // Requests run one after another, and each response list is appended in market order.
            ArrayList<GateTickerDto>().apply {
                for (element in markets) {
                    val symbol =
                        element.key
                    val params =
                        listOf("currency_pair" to symbol)
                    val body =
                        withContext(Dispatchers.IO, GateGetRequest(client, "/api/v4/spot/tickers", params))
                    addAll(client.json.decodeFromString<List<GateTickerDto>>(body))
                }
            }
        } else {
            // The full, unfiltered response is narrowed by the bySymbol lookup below.
            client.json.decodeFromString<List<GateTickerDto>>(
                withContext(Dispatchers.IO, GateGetRequest(client, "/api/v4/spot/tickers", emptyList()))
            )
        }

    // Read once, so every ticker from this call carries the same time.
    val currentTimeMillis = System.currentTimeMillis()
    val out = ArrayList<Ticker>()
    for (dto in dtos) {
        val match = bySymbol[dto.currencyPair]
        // DTOs for pairs that were not requested are dropped here.
        val ticker = if (match != null) dto.toTicker((match as Market).id, currentTimeMillis) else null
        if (ticker != null) {
            out.add(ticker)
        }
    }

    return out
}

internal suspend fun streamCandles(
    repository: SparklineRepository,
    spec: SparklineSpec,
    state: SparklineState,
    source: CandleSource,
    scope: CoroutineScope,
): Unit {
    // Waits for the market to become known, retrying every minute.
    var market: Market? = null
    while (scope.isActive && market == null) {
        market = repository.findMarket(spec.marketKey)
        if (market == null) {
            delay(60000L)
        }
    }
    // A null market here means only that the scope stopped before any lookup succeeded.
    if (market == null) return

    val candle: Candle? = state.candles.lastOrNull()
    val openTime = candle?.openTime

    // History reloads unless the state is VERIFIED and its last candle is younger than two
    // intervals. For example, with a 60000 ms interval, a candle 150000 ms old reaches the 120000
    // limit and triggers a load.
    if (state.status != VerificationStatus.VERIFIED || openTime == null || (repository.now() - openTime) >= (spec.settings.interval.durationMillis() * 2L)) {
        repository.loadHistory(state, source, market)
    }

    scope.launch(block = SparklineRefresh(repository, state, source, market))
    val attempts = Ref.IntRef()
    while (scope.isActive) {
        try {
            source
                .candleStream(market, spec.settings.interval)
                .collect(CandleCollector(scope, repository, state, source, market, attempts, spec))
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the loop ends with the scope instead of retrying.
            throw e
        } catch (e: Exception) {
            Log.w("Sparkline", "candle stream failed", e)
        }
        // attempts is shared with CandleCollector; the post-increment passes the current count,
        // then raises it. A stream that ends normally also waits here before reconnecting.
        val retryDelay = SparklineRepository.backoffDelay(attempts.element++)
        delay(retryDelay)
    }
}

internal suspend fun launchChart(
    scope: CoroutineScope,
    feed: ChartFeed,
    host: ChartHost,
    stateFlow: MutableStateFlow<*>,
    context: Context,
    renderer: ChartRenderer,
    style: ChartStyle,
    colors: ChartColors,
): Unit {
    // A Ref holder, so the collector can update the start time across updates.
    val startTime = Ref.LongRef()
    startTime.element = feed.startTime
    val updates = feed.updates
    val collector = ChartStateCollector(host, feed, startTime, stateFlow, context, renderer, style, colors, scope)
    // collectLatest cancels the handling of an update when a newer one arrives.
    updates.collectLatest(collector)
}
