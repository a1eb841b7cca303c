/*
 * Receives the chart page's requests through a WebView JavaScript interface and routes each to the
 * chart session handler by its method name. A message is decoded into a Req, and most methods
 * first check its seq against the handler's current request, so stale ones are either answered as
 * superseded or dropped. Bar loads and drawing saves run on the IO dispatcher in the handler's
 * scope, and replies go to a ReplyTarget bound to the request's session.
 */
package unnamed

import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.rallato.tabgreater.feature.chart.ChartDataState
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import com.rallato.tabgreater.feature.chart.DrawingState
import com.rallato.tabgreater.feature.chart.DrawingsPayload
import com.rallato.tabgreater.feature.chart.GetBarsReq
import com.rallato.tabgreater.feature.chart.GetBarsTask
import com.rallato.tabgreater.feature.chart.LogPayload
import com.rallato.tabgreater.feature.chart.Req
import com.rallato.tabgreater.feature.chart.SubscribeBarReq
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The object the chart page calls as window.tgBridge: postMessage(json) carries one [Req], whose
 * method the chart session [handler] answers through tg.onReply. As a lifecycle observer it stops
 * the live bars when the screen goes away.
 */
class ChartBridge(
    private val handler: ChartRequestHandler,
    private val chartId: Long,
    private val webView: WebView,
) : DefaultLifecycleObserver {

    init {
        // WebView exposes an added interface only to pages loaded after this call, so the bridge
        // must exist before the chart page loads.
        webView.addJavascriptInterface(this, NAME)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Stops the live bars when the owner is destroyed; the page's unsubscribeBars makes the
        // same call.
        handler.cancelSubscription()
    }

    /** One request from the page; called on the WebView's bridge thread. */
    @JavascriptInterface
    fun postMessage(message: String) {
        // A message that is not a valid Req is logged and dropped with no reply, since there is no
        // request id to answer.
        val req = runCatching { ChartJson.json.decodeFromString(Req.serializer(), message) }
            .onFailure { Log.w("chart", "bad chart message: ${it.message}") }
            .getOrNull() ?: return
        // Replies go to the session the request names, or to the handler's current session when it
        // names none.
        val target = ReplyTarget(webView, req.sessionId ?: handler.chartSessionId)
        when (req.method) {
            "ready" -> handler.stackLoaded.value = true
            "log" -> ChartRequestHandler.decodePayload(req, LogPayload.serializer())?.let { handler.sink.log(it.kind, it.text) }
            "getBars" -> {
                // A getBars whose seq is not the current one is answered as superseded instead of
                // loading bars.
                if (!handler.isCurrentRequest(req, req.seq)) return handler.rejectSuperseded(target, req)
                val payload = ChartRequestHandler.decodePayload(req, GetBarsReq.serializer())
                    ?: return handler.replyError(target, req.id, "bad getBars request", FailureKind.INVALID_MARKET, false)
                val task = GetBarsTask(handler, payload, target, req, null)
                // The load runs on the IO dispatcher, so this call on the bridge thread returns at
                // once.
                handler.scope.launch(Dispatchers.IO) { with(task) { run() } }
            }
            "subscribeBars" -> {
                if (!handler.isCurrentRequest(req, req.seq)) return handler.rejectSuperseded(target, req)
                val payload = ChartRequestHandler.decodePayload(req, SubscribeBarReq.serializer())
                    ?: return handler.replyError(target, req.id, "bad subscribeBars request", FailureKind.INVALID_MARKET, false)
                // The session and drawing generation are the handler's values at the moment the
                // request is accepted.
                handler.subscribeBars(payload, target, req.id, req.seq, handler.chartSessionId, handler.drawingGeneration)
            }
            "unsubscribeBars" -> handler.cancelSubscription()
            "drawingState" -> {
                // Stale drawing-state reports are dropped silently, with no reply; dataState below
                // does the same.
                if (!handler.isCurrentRequest(req, req.seq)) return
                ChartRequestHandler.decodePayload(req, DrawingState.serializer())?.let { handler.drawingsEpoch.value = it }
            }
            "saveDrawings" -> {
                if (!handler.isCurrentRequest(req, req.seq)) return handler.rejectSuperseded(target, req)
                val payload = ChartRequestHandler.decodePayload(req, DrawingsPayload.serializer())
                    ?: return handler.replyError(target, req.id, "bad saveDrawings request", FailureKind.INVALID_MARKET, false)
                handler.scope.launch(Dispatchers.IO) { handler.saveDrawings(payload, req, target) }
            }
            "dataState" -> {
                if (!handler.isCurrentRequest(req, req.seq)) return
                ChartRequestHandler.decodePayload(req, ChartDataState.serializer())?.let { handler.onDataState(it) }
            }
            else -> handler.replyError(target, req.id, "unknown method ${req.method}", FailureKind.INVALID_MARKET, false)
        }
    }

    companion object {
        /** The page's name for the bridge. */
        const val NAME = "tgBridge"
    }
}
