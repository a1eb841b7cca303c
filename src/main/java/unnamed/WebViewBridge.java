package unnamed;

import android.webkit.WebView;

import org.json.JSONObject;

/** Helpers for the scripts the app runs in the chart page. */
public final class WebViewBridge {
    private WebViewBridge() {}

    /** s as a JavaScript string literal. */
    public static String toJsString(String s) {
        return JSONObject.quote(s);
    }

    /** s as a JavaScript string literal. */
    public static String quote(String s) {
        return JSONObject.quote(s);
    }

    /** Runs script in the page without waiting for its value. Main thread. */
    public static void evaluateScript(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }

    /** Runs script in the page without waiting for its value. Main thread. */
    public static void evaluate(WebView view, String script) {
        view.evaluateJavascript(script, null);
    }
}
