package unnamed

import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/** The settings screen's icons (24 by 24), built on first use: export (arrow up out of a tray) and import (arrow down into it). */
object AppIcons {
    @JvmField
    val exportIcon: Lazy<ImageVector> = lazy { trayArrow("Export", up = true) }

    @JvmField
    val importIcon: Lazy<ImageVector> = lazy { trayArrow("Import", up = false) }

    private fun trayArrow(name: String, up: Boolean): ImageVector =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).apply {
            path(fill = SolidColor(androidx.compose.ui.graphics.Color.Black)) {
                // The tray: 16 wide, 2 high, with 2 high sides.
                moveTo(4f, 15f)
                lineTo(4f, 20f)
                lineTo(20f, 20f)
                lineTo(20f, 15f)
                lineTo(18f, 15f)
                lineTo(18f, 18f)
                lineTo(6f, 18f)
                lineTo(6f, 15f)
                close()
                // The arrow: a 2 wide shaft and a head at its top (export) or bottom (import).
                if (up) {
                    moveTo(12f, 3f)
                    lineTo(7f, 8f)
                    lineTo(8.41f, 9.41f)
                    lineTo(11f, 6.83f)
                    lineTo(11f, 16f)
                    lineTo(13f, 16f)
                    lineTo(13f, 6.83f)
                    lineTo(15.59f, 9.41f)
                    lineTo(17f, 8f)
                } else {
                    moveTo(12f, 16f)
                    lineTo(17f, 11f)
                    lineTo(15.59f, 9.59f)
                    lineTo(13f, 12.17f)
                    lineTo(13f, 3f)
                    lineTo(11f, 3f)
                    lineTo(11f, 12.17f)
                    lineTo(8.41f, 9.59f)
                    lineTo(7f, 11f)
                }
                close()
            }
        }.build()
}
