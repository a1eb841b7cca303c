@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp

/**
 * Material3's indeterminate LinearProgressIndicator under a Java-callable name; the stroke cap
 * comes as its index (0 butt, 1 round, 2 square).
 */
@Composable
@JvmName("linearProgress")
fun linearProgress(modifier: Modifier, color: Color, trackColor: Color, strokeCap: Int, gapSize: Dp) =
    LinearProgressIndicator(modifier, color, trackColor, listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[strokeCap], gapSize)
