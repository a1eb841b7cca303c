package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Compose's shapes under their R8 names: c the tab underline's shape, its top corners rounded by 3 dp. */
object fs2 {
    @JvmStatic
    fun c(): Shape = RoundedCornerShape(topStart = 3.dp, topEnd = 3.dp)
}
