/*
 * Draws a sparkline in a Compose Canvas. It normalises the points between their minimum and
 * maximum for height, spaces them evenly across the width, strokes the line and fills the region
 * beneath it.
 */
@file:JvmName("Spark")

package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * A sparkline: the points scaled to the box, lowest at the bottom, drawn in [color] (packed) with
 * the area below it lightly filled. Fewer than two points draw nothing.
 */
@Composable
fun chart(points: FloatArray?, color: Long, modifier: Modifier, strokeWidth: Float = 1.5f, fillAlpha: Float = 0.12f) {
    Canvas(modifier) {
        if (points == null || points.size < 2) return@Canvas
        val min = points.min()
        // A flat series has a zero range; 1f avoids a division by zero and puts every point on the
        // bottom edge.
        val range = (points.max() - min).takeIf { it > 0f } ?: 1f
        // With five points on a box 100 px wide, stepX is 25, so the points land at x 0, 25, 50,
        // 75 and 100.
        val stepX = size.width / (points.size - 1)
        // Canvas y grows downward, so the minimum maps to size.height and the maximum to 0.
        fun at(i: Int) = Offset(i * stepX, size.height - (points[i] - min) / range * size.height)
        val line = Path().apply {
            moveTo(at(0).x, at(0).y)
            for (i in 1 until points.size) lineTo(at(i).x, at(i).y)
        }
        // The area repeats the line, drops to the bottom-right and bottom-left corners, then
        // closes back to the first point.
        val area = Path().apply {
            addPath(line)
            lineTo(size.width, size.height)
            lineTo(0f, size.height)
            close()
        }
        // The Long carries Compose's packed colour bits, read back as ULong to rebuild the Color.
        val ink = Color(color.toULong())
        drawPath(area, ink.copy(alpha = fillAlpha))
        // strokeWidth is in dp and is converted to pixels at the current density.
        drawPath(line, ink, style = Stroke(strokeWidth.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round))
    }
}
