package com.rallato.tabgreater.feature.chart

import android.os.SystemClock
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import com.rallato.tabgreater.core.model.Market
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.ChartLoader
import unnamed.MagnetMode
import unnamed.Timeframe

/**
 * What the chart screen runs while it is started: brings the page to market sequence
 * [generation] — loading the page when there is none, then pushing the market into it
 * ([ChartSyncAction]) — until it shows it. [pending] remembers, across restarts, the sequence
 * already shown, so a restart with the same page does nothing.
 */
class ChartRefreshLoop(
    private val pending: Ref.ObjectRef<Any?>,
    private val handler: ChartRequestHandler,
    private val requestedGeneration: Long,
    private val timeout: Ref.LongRef,
    private val view: WebView,
    private val generation: Long,
    private val displayed: Long,
    private val market: Market,
    private val options: Timeframe,
    private val firstState: MutableState<MagnetMode>,
    private val secondState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (pending.element == generation && handler.displayedGeneration == generation && handler.stackLoaded.value) return
        val synced = Ref.BooleanRef()
        // A WebView that never had the page gets it at once; waiting for it would only spend the budget.
        if (view.url == null && !handler.stackLoaded.value) {
            ChartLoader.load(view, generation, handler.chartSessionId, SystemClock.elapsedRealtime() + PAGE_LOAD_MS)
            if (withTimeoutOrNull(PAGE_LOAD_MS) { handler.awaitReady() } != true) return
        }
        while (!synced.element && handler.isCurrent(generation)) {
            ChartSyncAction(
                synced, handler, generation, timeout, view, handler.chartSessionId,
                SystemClock.elapsedRealtime() + PAGE_LOAD_MS, market, options, firstState, secondState,
            ).invoke(scope)
            if (synced.element) break
            // A page load was started: wait for it, then the next push gets a fresh budget.
            val loaded = withTimeoutOrNull(PAGE_LOAD_MS) { handler.awaitReady() } == true
            if (!loaded) return
            timeout.element = PUSH_BUDGET_MS
        }
        if (synced.element) {
            handler.displayedGeneration = generation
            pending.element = generation
        }
    }

    companion object {
        /** How long a page load may take before it counts as failed. */
        const val PAGE_LOAD_MS = 15_000L

        /** How long a push into the page may wait for it. */
        const val PUSH_BUDGET_MS = 3_000L
    }
}
