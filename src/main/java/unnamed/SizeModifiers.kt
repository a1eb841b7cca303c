/*
 * Kotlin top-level values and functions, compiled into the Java class SizeModifiers, that let Java
 * callers build Compose size modifiers from plain float dp values. The fill modifiers are
 * instances built once and shared, while each function chains a new size onto the modifier it is
 * given.
 */
@file:JvmName("SizeModifiers")

package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Compose's size modifiers, sizes in dp. */
@JvmField
val fillMaxSize: Modifier = Modifier.fillMaxSize()

@JvmField
val fillMaxWidth: Modifier = Modifier.fillMaxWidth()

@JvmField
val fillMaxHeight: Modifier = Modifier.fillMaxHeight()

/** The full width, as a tile's column takes it. */
@JvmField
val FILL: Modifier = Modifier.fillMaxWidth()

/**
 * The float becomes Dp through .dp, so 48f gives a 48 dp height chained after modifier.
 */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/**
 * One value sets both sides, so 24f gives a 24 by 24 dp square.
 */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/**
 * Width and height are set separately, so 40f and 24f give a box 40 dp wide and 24 dp high.
 */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Modifier.heightIn(min, max); mask bit 1 leaves max unspecified. */
fun minSize(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.heightIn(min.dp, if (mask and 2 != 0) Dp.Unspecified else max.dp)
