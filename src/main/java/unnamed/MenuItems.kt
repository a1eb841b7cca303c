/*
 * Draws one clickable, full-width row of the watchlist manager's menu: a 24 dp icon tinted with
 * onBackground, a 16 dp gap, then the label from a string resource in the bodyLarge style. The
 * JvmName lets Java callers reach item as MenuItems.item.
 */
@file:JvmName("MenuItems")

package unnamed

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/** One entry of the watchlist manager's menu: its icon and label. */
@Composable
fun item(@StringRes label: Int, icon: ImageVector, onClick: () -> Unit) {
    // clickable comes before padding, so the whole row, padding included, is the touch target.
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description leaves the icon unlabelled for accessibility; the label
        // text beside it names the entry.
        Icon(icon, null, Modifier.size(24.dp), Color(onBackground.toULong()))
        Spacer(Modifier.width(16.dp))
        Text(stringResource(label), style = AppTypography.bodyLarge)
    }
}
