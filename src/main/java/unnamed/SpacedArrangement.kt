package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space dp, alignment): the children [space] apart, placed by [alignment]. */
class SpacedArrangement(space: Float, alignment: SpacingAlignment) :
    Arrangement.Horizontal by Arrangement.spacedBy(space.dp, alignment.horizontal)

/** The alignment of a spaced arrangement (kind 1: start). */
class SpacingAlignment(kind: Int) {
    val horizontal: Alignment.Horizontal = Alignment.Start
}
