package unnamed

import android.os.SystemClock
import android.webkit.WebView
import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.feature.chart.ChartBar
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.serialization.KSerializer

/**
 * Flow collector shared by several call sites; [caseIndex] selects which behaviour runs. Case 1,
 * the chart's live bars, is here; the library bodies merged into this class are in
 * [ScopedFlowCollector].
 */
class ChartSync(
    @JvmField val stateRef: Any?,
    @JvmField val keys: Any?,
    @JvmField val values: Any?,
    @JvmField val collectorRef: Any?,
    @JvmField val caseIndex: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        return when (caseIndex) {
            1 -> {
                // Pushes the candle to the chart page; repeated updates of the same bar are throttled to 200 ms.
                val candle = value as Candle
                val done = Unit
                // Nothing is pushed while stateRef reports false.
                if ((stateRef as () -> Boolean)()) {
                    val uptimeMillis = SystemClock.uptimeMillis()
                    // Closed candles and new bar times are always pushed, while updates to the
                    // same open bar need 200 ms since the last push. For example, a push at 1000
                    // ms skips an update at 1150 ms and sends one at 1200 ms.
                    if (candle.closed || candle.openTime != (keys as Ref.LongRef).element || uptimeMillis - (values as Ref.LongRef).element >= 200L) {
                        (values as Ref.LongRef).element = uptimeMillis
                        (keys as Ref.LongRef).element = candle.openTime
                        val controller = collectorRef as ChartRequestHandler
                        val shouldPush = stateRef as () -> Boolean
                        val json = ChartJson.json
                        val serializer: KSerializer<ChartBar> = ChartBar.serializer()
                        val bar = ChartBar(candle.openTime, candle.open, candle.high, candle.low, candle.close, candle.volume)
                        // The script calls onBar only when window.tg exists on the page.
                        val script = "window.tg&&tg.onBar(" + json.encodeToString(serializer, bar) + ")"
                        val webView: WebView? = controller.webView
                        // Without a WebView the bar is dropped, though the throttle state has
                        // already advanced.
                        if (webView != null) {
                            controller.mainHandler.post(PostedTask(shouldPush, webView, script, 3))
                        }
                    }
                }
                done
            }

            else -> throw IllegalStateException("ChartSync case $caseIndex")
        }
    }
}
