@file:JvmName("IconView")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/** A small icon of [size] dp; tint 0 takes the content colour. Nothing without an icon. */
@Composable
fun show(icon: ImageVector?, size: Float, modifier: Modifier?, tint: Long) {
    if (icon == null) return
    Icon(icon, null, (modifier ?: Modifier).size(size.dp), if (tint == 0L) LocalContentColor.current else Color(tint.toULong()))
}
