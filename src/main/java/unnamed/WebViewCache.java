package unnamed;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * The chart WebView, kept between visits of the chart screen so that its page need not load again;
 * released on memory pressure unless the chart screen shows it.
 */
public final class WebViewCache {
    /** True while the chart screen shows the WebView. */
    public static volatile boolean chartShowing;
    public static WebView cached;
    public static long chartId;

    private WebViewCache() {}

    public static void store(WebView view, long id) {
        cached = view;
        chartId = id;
    }

    public static void forget() {
        cached = null;
        chartId = 0L;
    }

    /** Destroys the cached WebView, if any. Main thread. */
    public static void trimCache() {
        WebView view = cached;
        if (view == null) {
            return;
        }
        ChartWebViews.release(view, chartId);
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        view.destroy();
    }
}
