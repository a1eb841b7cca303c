@file:JvmName("WebViewBridge")

package unnamed

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import org.json.JSONObject

// Helpers for the scripts the app runs in the chart page, and the chart screen's background and
// divider. The Kotlin names are distinct; Java calls them by their JVM names.

/** [s] as a JavaScript string literal. */
@JvmName("toJsString")
fun chartJsString(s: String): String = JSONObject.quote(s)

/** [s] as a JavaScript string literal. */
@JvmName("quote")
fun chartQuote(s: String): String = JSONObject.quote(s)

/** Runs [script] in the page without waiting for its value. Main thread. */
@JvmName("evaluateScript")
fun chartEvaluateScript(view: WebView, script: String) = view.evaluateJavascript(script, null)

/** Runs [script] in the page without waiting for its value. Main thread. */
@JvmName("evaluate")
fun chartEvaluate(view: WebView, script: String) = view.evaluateJavascript(script, null)

/** Modifier.background with a packed colour. */
@JvmName("background")
fun chartBackground(modifier: Modifier, color: Long, shape: Shape): Modifier = background(modifier, color, shape)

/** material3 VerticalDivider with a packed colour. */
@Composable
@JvmName("divider")
fun chartDivider(modifier: Modifier, thickness: Float, color: Long) = verticalDivider(modifier, thickness, color)

/** material3 HorizontalDivider with a packed colour; mask bit 1 leaves the modifier at its default (K). */
@Composable
@JvmName("K")
fun chartHorizontalDivider(modifier: Modifier = Modifier, thickness: Float, color: Long) =
    androidx.compose.material3.HorizontalDivider(modifier, androidx.compose.ui.unit.Dp(thickness), androidx.compose.ui.graphics.Color(color.toULong()))
