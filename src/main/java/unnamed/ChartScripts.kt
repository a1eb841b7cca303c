package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.webkit.WebView
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.suspendCancellableCoroutine

/** Runs [script] in the page and reports whether it evaluated to true (BooleanValueCallback). Main thread. */
suspend fun evaluateBooleanScript(view: WebView, script: String): Boolean = suspendCancellableCoroutine { cont ->
    view.evaluateJavascript(script, BooleanValueCallback(ts(cont))::onReceiveValue)
}

/** Runs [script] in the page, not waiting for its value. Main thread. */
fun executeScript(view: WebView, script: String) {
    view.evaluateJavascript(script, null)
}

/** Loads the chart page into a chart WebView as a new session. */
object ChartLoader {
    const val PAGE_URL = "https://appassets.androidplatform.net/assets/chart/index.html"

    /**
     * Starts session [period] + 1 of the page for market sequence [marketId]; if the page has not
     * reported loaded by [deadline] (elapsed realtime), the load counts as failed.
     */
    @JvmStatic
    fun load(view: WebView, marketId: Long, period: Long, deadline: Long) {
        val handler = ChartWebViews.handlerOf(view)
        val session = if (handler != null) {
            handler.stackLoaded.value = false
            handler.displayedGeneration = -1L
            ++handler.chartSessionId
        } else {
            period + 1
        }
        Log.i("chart", "loading the chart page, session $session, market sequence $marketId")
        view.loadUrl(PAGE_URL)
        val chartId = ChartWebViews.idOf(view)
        view.postDelayed({
            if (handler != null && handler.chartSessionId == session && !handler.stackLoaded.value) {
                ChartWebViews.onLoadFailed(view, chartId)
            }
        }, maxOf(0L, deadline - SystemClock.elapsedRealtime()))
    }
}

/** The chart WebViews and the session each one serves, by chart id. */
object ChartWebViews {
    private val handlers = ConcurrentHashMap<Long, ChartRequestHandler>()
    private val views = ConcurrentHashMap<Long, WebView>()
    private val nextId = AtomicLong()

    /** The cached chart WebView of [handler], or a new one with its client and bridge (page not loaded yet). */
    @JvmStatic
    fun obtain(context: Context, handler: ChartRequestHandler): WebView {
        val cached = WebViewCache.cached
        if (cached != null && handlers[WebViewCache.chartId] === handler) return cached
        if (cached != null) WebViewCache.trimCache()
        val chartId = nextId.incrementAndGet()
        val view = WebView(context.applicationContext)
        view.settings.javaScriptEnabled = true
        view.settings.domStorageEnabled = true
        view.webViewClient = AssetWebViewClient(AssetRoutes(context), chartId)
        handlers[chartId] = handler
        views[chartId] = view
        handler.webView = view
        handler.stackLoaded.value = false
        handler.displayedGeneration = -1L
        ChartBridge(handler, chartId, view)
        WebViewCache.store(view, chartId)
        return view
    }

    @JvmStatic
    fun handlerOf(view: WebView): ChartRequestHandler? = handlers[idOf(view)]

    @JvmStatic
    fun idOf(view: WebView): Long = views.entries.firstOrNull { it.value === view }?.key ?: 0L

    /** The page did not load: the session's chart fails, to be retried. */
    @JvmStatic
    fun onLoadFailed(view: WebView, chartId: Long) {
        val handler = handlers[chartId] ?: return
        if (handler.webView !== view) return
        handler.reportFailure(handler.lastFailure ?: return, "The chart page could not be loaded.")
    }

    /** The renderer died and the WebView with it: it is forgotten, and the chart fails with [message]. */
    @JvmStatic
    fun onRendererGone(view: WebView, chartId: Long, message: String) {
        val handler = release(view, chartId) ?: return
        handler.reportFailure(handler.lastFailure ?: return, message)
    }

    /** Forgets a chart WebView; its session has no page any more. */
    @JvmStatic
    fun release(view: WebView, chartId: Long): ChartRequestHandler? {
        if (WebViewCache.cached === view) WebViewCache.forget()
        views.remove(chartId)
        val handler = handlers.remove(chartId) ?: return null
        if (handler.webView === view) {
            handler.webView = null
            handler.stackLoaded.value = false
            handler.displayedGeneration = -1L
            handler.cancelSubscription()
        }
        return handler
    }
}
