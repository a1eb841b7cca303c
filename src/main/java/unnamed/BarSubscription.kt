package unnamed

import android.util.Log
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import com.rallato.tabgreater.feature.chart.SubscribeBarReq
import kotlin.coroutines.cancellation.CancellationException
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonNull

/**
 * The page's live bars: checks the request like getBars does, acknowledges it, then pushes the
 * exchange's candle stream to the page (tg.onBar) until the subscription is cancelled or stale.
 */
object BarSubscription {
    suspend fun run(handler: ChartRequestHandler, req: SubscribeBarReq, target: ReplyTarget, id: String?, guard: SubscriptionGuard) {
        val resolved = handler.resolveMarket(req.exchange, req.ticker, req.span, req.unit)
        if (resolved == null) {
            handler.replyError(target, id, "unknown market ${req.exchange}:${req.ticker}", FailureKind.INVALID_MARKET, false)
            return
        }
        val (market, timeframe) = resolved
        val active = handler.lastFailure
        if (active == null || active.marketKey != market.key || active.interval != timeframe) {
            handler.replyError(target, id, "chart request does not match the active market", FailureKind.INVALID_MARKET, false)
            return
        }
        val adapter = handler.cacheStore.adapterFor(MarketKey.exchangeOf(market.key))
        if (adapter == null) {
            handler.replyError(target, id, "no adapter for ${req.exchange}", FailureKind.INVALID_MARKET, false)
            return
        }
        handler.lastSubscribe = req
        handler.alive = true
        handler.replyResult(target, id, JsonNull, null)
        // lastBarTime starts below any bar time, so the first candle is always pushed.
        val lastBarTime = Ref.LongRef()
        lastBarTime.element = Long.MIN_VALUE
        val lastPush = Ref.LongRef()
        val shouldPush: () -> Boolean = { guard.isCurrent() }
        try {
            adapter.observeCandles(market, timeframe).collect(ChartSync(shouldPush, lastBarTime, lastPush, handler, 1))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w("chart", "live bars for ${market.key} stopped: ${e.message}")
        }
    }
}
