/*
 * Prepares a chart load for a market and timeframe, then runs ChartRefreshLoop each time the
 * owner's lifecycle reaches STARTED. When the handler asks for a reload, it shifts the handler's
 * stored requests, advances the pending sequence, resets drawing state and marks the cursor as
 * loading. Otherwise it reuses the current sequence. The chosen generation, the displayed
 * generation and two shared holders go to the loop.
 */
package unnamed

import android.webkit.WebView

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.feature.chart.ChartRefreshLoop
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import com.rallato.tabgreater.feature.chart.DrawingState

import kotlin.jvm.internal.Ref

internal suspend fun chartLoadCoroutine(
    market: Market,
    options: Timeframe,
    handler: ChartRequestHandler,
    requestedGeneration: Long,
    owner: LifecycleOwner,
    view: WebView,
    firstState: MutableState<MagnetMode>,
    secondState: MutableState<Boolean>,
) {
    val request = ChartRequest(market.key, options)

    // Starts a new generation only when the handler asks for a reload.
    val generation: Long =
        if (!handler.shouldReload(requestedGeneration)) {
            handler.pendingMarketSeq
        } else {
            // The old lastFailure moves into lastSnapshot before the new request overwrites it;
            // swapping these steps would lose that value.
            handler.lastSnapshot = handler.lastFailure
            handler.previousGeneration = handler.pendingMarketSeq
            handler.lastFailure = request
            handler.pendingMarketSeq += 1L
            handler.drawingsEpoch.value = DrawingState.DEFAULT
            handler.cursorEpoch.value = ChartLoading(request)
            handler.reset()
            handler.pendingMarketSeq
        }

    val displayed = handler.displayedGeneration
    // Timeout and pending are Ref holders, so the same ChartRefreshLoop instance keeps any changes
    // to them across lifecycle restarts.
    val timeout = Ref.LongRef()
    timeout.element = 10000L
    val pending = Ref.ObjectRef<Any?>()

    owner.lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        ChartRefreshLoop(
            pending,
            handler,
            requestedGeneration,
            timeout,
            view,
            generation,
            displayed,
            market,
            options,
            firstState,
            secondState
        )
    )
}
