/*
 * Renders an optional label as a one-line pill on the track colour; a null label draws nothing and
 * takes no space.
 */
@file:JvmName("Accent")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A tile's badge ("No data", "Old", "Cached", "History") in a small pill; nothing without one. */
@Composable
fun show(badge: String?, modifier: Modifier?) {
    if (badge == null) return
    // Order matters: the padding before the background leaves a 4 dp margin outside the pill, and
    // the padding after it insets the text.
    Text(
        badge,
        (modifier ?: Modifier).padding(4.dp).background(Color(trackColor.toULong()), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 1.dp),
        style = AppTypography.displaySmall,
        maxLines = 1,
    )
}
