/*
 * Provides the app's top bar row and an icon button around Material's IconButton; both pass the
 * caller's modifier through, and the bar adds full width, the status bar inset, a fixed height and
 * side padding in that order.
 */
@file:JvmName("AppBars")

package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The app's top bar: a 56 dp row below the status bar, its content centred vertically. */
@Composable
fun topBar(modifier: Modifier = Modifier, content: @Composable RowScope.() -> Unit) {
    // statusBarsPadding comes before height, so the 56 dp is laid out below the inset and the
    // bar's total height is the inset plus 56 dp.
    Row(
        modifier.fillMaxWidth().statusBarsPadding().height(56.dp).padding(horizontal = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        content = content,
    )
}

/** An icon button; an unspecified tint takes the content colour, an unspecified size the icon's own. */
@Composable
@JvmName("iconButton")
fun iconButton(
    icon: ImageVector,
    contentDescription: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    tint: Color = Color.Unspecified,
    size: Dp = Dp.Unspecified,
) {
    IconButton(onClick, modifier) {
        // The icon gets a fresh Modifier rather than the caller's, so the caller's modifier stays
        // on the button and sizing the icon never resizes the button.
        Icon(
            icon,
            contentDescription,
            if (size == Dp.Unspecified) Modifier else Modifier.size(size),
            if (tint == Color.Unspecified) LocalContentColor.current else tint,
        )
    }
}
