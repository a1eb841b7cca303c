/*
 * Runs a manual refresh for ticker widgets: it reads the stored ticker keys, asks the ticker and
 * sparkline repositories resolved from the dependency graph to fetch data for those keys, then
 * refreshes all widgets and finishes with refreshWidgetsNow. Every repository step is wrapped in
 * runCatching, so a failure is logged and the remaining steps still run.
 */
package com.rallato.tabgreater.widget

import android.content.Context
import android.util.Log
import kotlinx.coroutines.flow.first
import org.koin.core.Koin as ObjectGraph
import unnamed.DrawingKey as SparklineRange
import unnamed.SparklineRepository
import unnamed.TickerRepository
import unnamed.WidgetAction
import unnamed.appComponent
import unnamed.PolicyConstants.Companion.scheduleAndUpdate as refreshWidgetsNow
import unnamed.graph
import unnamed.rootScope
import unnamed.widgetRepositoryOrNull

class RefreshAction : WidgetAction {

    override suspend fun run(context: Context) {
        // A missing widget repository gives an empty key set and a null refresh result, so the run
        // still reaches the log line and the final call.
        val repository = widgetRepositoryOrNull()
        // Only the first emission of the key flow is taken, and an error while loading also ends
        // as an empty set.
        val keys: Set<String> =
            (if (repository == null) null else runCatching { repository.loadKeys().first() }.getOrNull())
                ?: emptySet()

        // Fetching is skipped when no keys are stored.
        if (keys.isNotEmpty()) {
            runCatching {
                val component = appComponent
                // Without an app component the lookup yields null, and the safe call skips the
                // fetch instead of failing.
                val tickers = if (component != null) {
                    (component.graph as ObjectGraph).rootScope.get(TickerRepository::class, null, null) as TickerRepository
                } else {
                    null
                }
                tickers?.fetchTickers(keys)
            }.exceptionOrNull()?.let { Log.w("TickerWidget", "manual ticker round failed", it) }

            runCatching {
                val component = appComponent
                val sparklines = if (component != null) {
                    (component.graph as ObjectGraph).rootScope.get(SparklineRepository::class, null, null) as SparklineRepository
                } else {
                    null
                }
                sparklines?.streamTickers(keys, SparklineRange.HOURS_24)
            }.exceptionOrNull()?.let { Log.w("TickerWidget", "manual sparkline round failed", it) }
        }

        // refreshAll is called with both flags true; its result is logged as the repainted count,
        // falling back to 0 when the repository is missing or the call throws.
        val refreshResult = if (repository == null) null else runCatching { repository.refreshAll(true, true) }
        refreshResult?.exceptionOrNull()?.let { Log.w("TickerWidget", "manual refresh failed", it) }
        val repainted = refreshResult?.getOrNull() ?: 0

        Log.i("TickerWidget", "manual refresh: ${keys.size} key(s), $repainted widget(s) repainted")

        // Runs last on every path, whatever failed above.
        refreshWidgetsNow(context)
    }

    private companion object
}
