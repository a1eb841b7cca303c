@file:JvmName("WebViewBridge")

package unnamed

import android.webkit.WebView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import org.json.JSONObject

// The rows of the watchlist screen's sheets.

/**
 * One option of a picker sheet: an optional icon, the label with an optional subtitle and hint
 * below it, and a radio button that marks the selected option. [emphasis] shows the label in the
 * accent colour.
 */
@Composable
fun optionItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector? = null,
    subtitle: String? = null,
    hint: String? = null,
    emphasis: Boolean = false,
) {
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(24.dp), Color(onBackground.toULong()))
            Spacer(Modifier.width(16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(label, color = Color((if (emphasis) primary else onBackground).toULong()), style = AppTypography.bodyLarge)
            if (subtitle != null) Text(subtitle, style = AppTypography.titleSmall)
            if (hint != null) Text(hint, style = AppTypography.displaySmall)
        }
        RadioButton(selected, onClick = null)
    }
}

/**
 * One row of a list sheet: the label with an optional subtitle, an optional icon and hint; a row
 * that is not [enabled] is dimmed and can't be chosen.
 */
@Composable
fun sheetItem(
    label: String,
    selected: Boolean,
    onClick: () -> Unit,
    icon: ImageVector? = null,
    subtitle: String? = null,
    hint: String? = null,
    enabled: Boolean = true,
) {
    Row(
        Modifier.fillMaxWidth().alpha(if (enabled) 1f else 0.38f).clickable(enabled = enabled, onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (icon != null) {
            Icon(icon, null, Modifier.size(24.dp), Color(onBackground.toULong()))
            Spacer(Modifier.width(16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(label, color = Color((if (selected) primary else onBackground).toULong()), style = AppTypography.bodyLarge)
            if (hint != null) Text(hint, style = AppTypography.displaySmall)
        }
        if (subtitle != null) Text(subtitle, style = AppTypography.titleSmall)
    }
}

/** A sheet's text when it has nothing to list. */
@Composable
fun emptyText(text: String) {
    Text(text, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 24.dp), style = AppTypography.bodyMedium)
}

// The chart page's script helpers and the chart screen's background and dividers (h-chart). The
// Kotlin names are distinct; Java calls them by their JVM names.

/** [s] as a JavaScript string literal. */
@JvmName("toJsString")
fun chartJsString(s: String): String = org.json.JSONObject.quote(s)

/** [s] as a JavaScript string literal. */
@JvmName("quote")
fun chartQuote(s: String): String = org.json.JSONObject.quote(s)

/** Runs [script] in the page without waiting for its value. Main thread. */
@JvmName("evaluateScript")
fun chartEvaluateScript(view: android.webkit.WebView, script: String) = view.evaluateJavascript(script, null)

/** Runs [script] in the page without waiting for its value. Main thread. */
@JvmName("evaluate")
fun chartEvaluate(view: android.webkit.WebView, script: String) = view.evaluateJavascript(script, null)

/** Modifier.background with a packed colour. */
@JvmName("background")
fun chartBackground(modifier: Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): Modifier = background(modifier, color, shape)

/** material3 VerticalDivider with a packed colour. */
@Composable
@JvmName("divider")
fun chartDivider(modifier: Modifier, thickness: Float, color: Long) = verticalDivider(modifier, thickness, color)

/** material3 HorizontalDivider with a packed colour; mask bit 1 leaves the modifier at its default (K). */
@Composable
@JvmName("K")
fun chartHorizontalDivider(modifier: Modifier = Modifier, thickness: Float, color: Long) =
    androidx.compose.material3.HorizontalDivider(modifier, androidx.compose.ui.unit.Dp(thickness), androidx.compose.ui.graphics.Color(color.toULong()))
