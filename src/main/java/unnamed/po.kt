package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** Compose statics under their R8 names: U padding(start, top, end, bottom) with its $default mask, H the delete icon. */
object po {
    @JvmStatic
    fun U(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        FlowUtils.padding(modifier, start, top, end, bottom, mask)

    @JvmStatic
    fun H(): ImageVector = WatchlistIcons.delete
}
