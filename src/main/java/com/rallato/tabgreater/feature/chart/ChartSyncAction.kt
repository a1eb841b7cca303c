/*
 * Sends a market change into a chart page already loaded in a WebView by running a script, and
 * reloads the whole page through ChartLoader when the page is not ready in time or the script
 * reports failure. The single invoke call reads and writes three pieces of state passed in by the
 * caller: a boolean ref marking the chart as synced, a long ref holding the remaining wait budget
 * in milliseconds, and a loaded flag. The call checks at several points that the request for
 * marketId is still current, so a newer request makes an older one stop quietly.
 */
package com.rallato.tabgreater.feature.chart

import android.os.SystemClock
import android.webkit.WebView
import com.rallato.tabgreater.core.model.Market
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.serialization.builtins.serializer
import unnamed.ChartLoader
import unnamed.Timeframe as ChartParams
import unnamed.MagnetMode as DrawingsContext
import androidx.compose.runtime.MutableState as StateHolder
import unnamed.chartJson
import unnamed.evaluateBooleanScript
import unnamed.executeScript
import unnamed.parseMarketKey
import unnamed.periodTable
import unnamed.timezone
import unnamed.valueIn

// Pushes the market into an already loaded chart page, falling back to a full page load.
class ChartSyncAction(
    private val chartState: Ref.BooleanRef,
    private val source: ChartRequestHandler,
    private val marketId: Long,
    private val budget: Ref.LongRef,
    private val view: WebView,
    private val period: Long,
    private val deadline: Long,
    private val market: Market,
    private val chartConfig: ChartParams,
    private val drawingsFlow: StateHolder<DrawingsContext>,
    private val loadedFlow: StateHolder<Boolean>
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // Skips the work when a sync already succeeded through this shared ref, or when another
        // market id has become the current request.
        if (chartState.element || !source.isCurrent(marketId)) return
        val startedAt = SystemClock.elapsedRealtime()
        try {
            // Waits for readiness no longer than the remaining budget; a timeout gives null, and a
            // false result also counts as not ready, since only exactly true passes.
            val ok = withTimeoutOrNull(budget.element) { source.awaitReady() } == true
            // Example: with a budget of 3000 ms and awaitReady returning false after 1200 ms,
            // there is no reload here, and finally charges 1200 ms, so a later call waits at most
            // 1800 ms.
            if (!ok) {
                // Only fall back to a full load once the time budget is used up.
                if (budget.element <= 0L || SystemClock.elapsedRealtime() - startedAt >= budget.element) {
                    ChartLoader.load(view, marketId, period, deadline)
                }
                return
            }
            if (!source.isCurrent(marketId)) return
            // The symbol payload takes the exchange from the parsed key and the text after the
            // first colon of the key; a key with no colon passes the whole key.
            val symbolJson = chartJson.encodeToString(
                ChartSymbol.serializer(),
                ChartSymbol(
                    market.pricePrecision,
                    parseMarketKey(market.key).exchange,
                    market.key.substringAfter(':'),
                    market.nativeSymbol
                )
            )
            val periodJson = chartJson.encodeToString(ChartPeriod.serializer(), valueIn(chartConfig, periodTable))
            val timezoneJson = chartJson.encodeToString(String.serializer(), chartConfig.timezone)
            // The script returns false when the page has no tg.setMarket function; otherwise only
            // a result strictly equal to true counts, so any other return value leads to the full
            // reload below.
            val script = "(function(){if(!window.tg||typeof tg.setMarket!=='function')return false;return tg.setMarket(" +
                "$symbolJson,$periodJson,$timezoneJson,$marketId,$period)===true;})()"
            if (!evaluateBooleanScript(view, script)) {
                ChartLoader.load(view, marketId, period, deadline)
                return
            }
            if (!source.isCurrent(marketId)) return
            // Drawings are pushed only after the market switch succeeded, built from the current
            // value of the drawings state; the result of this script is not checked.
            val drawings = source.buildDrawingsPayload(market, drawingsFlow.value)
            executeScript(view, "window.tg&&tg.setDrawings($drawings)")
            // Marking success here makes later invocations return at the first check.
            chartState.element = true
            loadedFlow.value = true
        } finally {
            // Runs on every exit path, including early returns and cancellation, charging the
            // elapsed time against the budget and clamping it at zero.
            budget.element = maxOf(0L, budget.element - maxOf(0L, SystemClock.elapsedRealtime() - startedAt))
        }
    }
}
