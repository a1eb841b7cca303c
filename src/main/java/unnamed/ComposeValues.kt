package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.Dp

/**
 * Compose values that Java code can't build itself (their constructors take value classes), made
 * from the packed values the R8 build passes around.
 */
object ComposeValues {
    /** A solid brush of the packed colour. */
    @JvmStatic
    fun solidColor(color: Long): SolidColor = SolidColor(Color(color.toULong()))

    /** The packed colour as a boxed Color, as a composition local's default gives it. */
    @JvmStatic
    fun color(color: Long): Any = Color(color.toULong())

    /** The value as a boxed Dp. */
    @JvmStatic
    fun dp(value: Float): Any = Dp(value)

    /** The packed colour with its alpha replaced. */
    @JvmStatic
    fun copyAlpha(color: Long, alpha: Float): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Text selection colours: handles and the selection background, both packed. */
    @JvmStatic
    fun textSelectionColors(handleColor: Long, backgroundColor: Long): TextSelectionColors =
        TextSelectionColors(Color(handleColor.toULong()), Color(backgroundColor.toULong()))

    /** A SpanStyle with every attribute unset. */
    @JvmStatic
    fun spanStyle(): SpanStyle = SpanStyle()

    /** A Material colour scheme from its 48 packed colours, in ColorScheme's parameter order. */
    @JvmStatic
    fun colorScheme(vararg packed: Long): ColorScheme {
        val c = packed.map { Color(it.toULong()) }
        return ColorScheme(
            c[0], c[1], c[2], c[3], c[4], c[5], c[6], c[7], c[8], c[9], c[10], c[11], c[12], c[13], c[14], c[15],
            c[16], c[17], c[18], c[19], c[20], c[21], c[22], c[23], c[24], c[25], c[26], c[27], c[28], c[29], c[30],
            c[31], c[32], c[33], c[34], c[35], c[36], c[37], c[38], c[39], c[40], c[41], c[42], c[43], c[44], c[45],
            c[46], c[47],
        )
    }
}
