@file:JvmName("WebViewBridge")

package unnamed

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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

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
