package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

/** Modifier.aspectRatio(ratio): width over height. */
class RatioModifier(ratio: Float) : Modifier by Modifier.aspectRatio(ratio)
