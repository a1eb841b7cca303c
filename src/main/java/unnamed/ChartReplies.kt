package unnamed

import android.webkit.WebView

/** Where a reply goes: the page in [webView], loaded for chart session [sessionId]. */
class ReplyTarget(@JvmField val webView: WebView, @JvmField val sessionId: Long)

/** Runs on the main thread once a reply has been handed to the page. */
fun interface ReplyCallback {
    fun onReplied()
}

/**
 * A reply posted to the main looper; [kind] 2 hands [json] to the page's tg.onReply, then runs
 * [callback].
 */
class ReplyRunnable(
    private val callback: ReplyCallback?,
    private val target: ReplyTarget,
    private val json: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            2 -> {
                target.webView.evaluateJavascript("window.tg&&tg.onReply($json)", null)
                callback?.onReplied()
            }
            else -> throw IllegalArgumentException("reply kind $kind")
        }
    }
}

/**
 * A script posted to the main looper; [kind] 3 runs [script] in [webView] if [shouldRun] still
 * says so when it is its turn.
 */
class PostedTask(
    private val shouldRun: () -> Boolean,
    private val webView: WebView,
    private val script: String,
    private val kind: Int,
) : Runnable {
    override fun run() {
        when (kind) {
            3 -> if (shouldRun()) webView.evaluateJavascript(script, null)
            else -> throw IllegalArgumentException("task kind $kind")
        }
    }
}
