package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * Compose's spaced arrangement (Arrangement.spacedBy) under the R8 build's name: [space] dp
 * between the items, the group placed in the free space by [alignment] (free space, direction ->
 * offset); mirrored right to left.
 */
class gi(space: Float, private val alignment: (Int, LayoutDirection) -> Int) : Arrangement.HorizontalOrVertical {
    override val spacing: Dp = Dp(space)

    override fun Density.arrange(totalSize: Int, sizes: IntArray, layoutDirection: LayoutDirection, outPositions: IntArray) {
        if (sizes.isEmpty()) return
        val spacePx = spacing.roundToPx()
        var occupied = 0
        var lastSpace = 0
        val order = if (layoutDirection == LayoutDirection.Rtl) sizes.indices.reversed() else sizes.indices
        for (index in order) {
            val size = sizes[index]
            outPositions[index] = minOf(occupied, totalSize - size)
            lastSpace = minOf(spacePx, totalSize - outPositions[index] - size)
            occupied = outPositions[index] + size + lastSpace
        }
        occupied -= lastSpace
        if (occupied < totalSize) {
            val groupPosition = alignment(totalSize - occupied, layoutDirection)
            for (index in outPositions.indices) outPositions[index] += groupPosition
        }
    }

    override fun Density.arrange(totalSize: Int, sizes: IntArray, outPositions: IntArray) =
        arrange(totalSize, sizes, LayoutDirection.Ltr, outPositions)

    override fun toString() = "Arrangement#spacedAligned($spacing)"
}
