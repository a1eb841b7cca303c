@file:JvmName("GlanceTextStyles")

package unnamed

import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/**
 * fj3 for Java callers, whose TextAlign parameter (a value class) Java can't pass: the alignment
 * as te3's number (1 Left .. 5 End), null where bit 16 of [defaults] leaves it at its default.
 */
fun fj3(color: ColorProvider, fontSize: mj3, textAlign: Int?, defaults: Int): TextStyle =
    fj3(color, fontSize, te3(textAlign ?: 1), if (textAlign == null) defaults or 16 else defaults)
