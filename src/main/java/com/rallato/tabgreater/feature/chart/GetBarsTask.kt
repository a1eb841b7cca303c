/*
 * Serves one chart bars request in a coroutine. It resolves the request's exchange, ticker and
 * span to a market and interval, and requires them to match the market and interval held in
 * service.lastFailure. It then picks the adapter for the market's exchange, fetches candles and
 * replies through service.replyResult or service.replyError. Each early exit replies with
 * non-retryable INVALID_MARKET and returns. Cancellation is rethrown without a reply.
 */
package com.rallato.tabgreater.feature.chart

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.ReplyCallback as CallContext
import unnamed.FailureKind as ChartErrorCode
import unnamed.ExchangeId as Exchange
import unnamed.JsonCodec
import unnamed.ChartJson as JsonFormats
import unnamed.MarketKey as MarketId
import unnamed.ObjectUtils
import unnamed.ReplyTarget

/**
 * The chart `getBars` handler: resolves the requested market, checks that it is the active chart
 * market, loads the candles from the exchange adapter and replies with the bars or an error.
 */
class GetBarsTask(
    private val service: ChartRequestHandler,
    private val request: GetBarsReq,
    private val replyTo: ReplyTarget,
    private val envelope: Req,
    private val context: CallContext?,
) {

    suspend fun CoroutineScope.run() {
        // A null from resolveMarket ends the whole function after the error reply, because the
        // return inside the run block leaves run().
        val (market, interval) = service.resolveMarket(request.exchange, request.ticker, request.span, request.unit)
            ?: run {
                val msg = "unknown market ${request.exchange}:${request.ticker} ${request.span}${request.unit}"
                ChartRpcFailure(0, msg, "INVALID_MARKET", false)
                service.replyError(replyTo, envelope.id, msg, ChartErrorCode.INVALID_MARKET, retryable = false, callback = context)
                return
            }

        // Only the market/interval currently shown by the chart may be queried
        val last = service.lastFailure
        // A null lastFailure is rejected the same way as a mismatch, so nothing can be fetched
        // before that state is set.
        if (last == null || last.marketKey != market.key || last.interval != interval) {
            service.replyError(replyTo, envelope.id, "chart request does not match the active market", ChartErrorCode.INVALID_MARKET, retryable = false, callback = context)
            return
        }

        val adapter = service.cacheStore.adapterFor(MarketId.exchangeOf(market.key))
        if (adapter == null) {
            service.replyError(replyTo, envelope.id, "no adapter for ${request.exchange}", ChartErrorCode.INVALID_MARKET, retryable = false, callback = context)
            return
        }

        // Only "forward" requests pass the timestamp as an upper bound. Any other type passes
        // null, which skips the filter below.
        val upper = if (request.type == "forward") request.timestamp else null
        runCatching {
            val fetched = adapter.fetchCandles(market, interval, upper, request.limit)
            // The strict comparison drops a candle that opens exactly at the timestamp.
            val bars = fetched
                .filter { upper == null || it.openTime < upper }
                .map { ChartBar(it.openTime, it.open, it.high, it.low, it.close, it.volume) }
            // Integer halving: with limit 300 the hint needs at least 150 bars. With limit 1 the
            // threshold is 0, so even an empty result sets the hint. Kraken markets never get it.
            val pagingHint = MarketId.exchangeOf(market.key) != Exchange.KRAKEN &&
                request.limit > 0 &&
                bars.size >= request.limit / 2
            GetBarsRes(bars, pagingHint)
        }.onSuccess { res ->
            Log.d("chart", "getBars ${request.type} ${market.key} ${interval.label} -> ${res.bars.size}")
            service.replyResult(replyTo, envelope.id, JsonCodec.encode(JsonFormats.json, res, GetBarsRes.serializer()), context)
        }.onFailure { e ->
            // Don't swallow coroutine cancellation
            if (e is CancellationException) throw e
            Log.w("chart", "getBars failed for ${market.key}", e)
            // The exception alone supplies the retry delay, code name and retryability, and the
            // message falls back to "fetch failed" when it is null.
            val failure = ChartRpcFailure(
                ObjectUtils.retryAfterMillis(e),
                e.message ?: "fetch failed",
                ObjectUtils.errorCodeOf(e).name,
                ObjectUtils.isRetryable(e),
            )
            service.replyError(replyTo, envelope.id, failure.error, ObjectUtils.errorCodeOf(e), failure.retryable, failure.retryAfterMs, context)
        }
    }
}
