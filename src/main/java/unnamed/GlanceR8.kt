package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.datastore.preferences.core.Preferences
import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.AppWidgetId
import androidx.glance.appwidget.appWidgetBackground
import androidx.glance.appwidget.action.RunCallbackAction
import androidx.glance.appwidget.action.actionStartActivity
import androidx.glance.appwidget.cornerRadius
import android.content.Intent
import androidx.glance.background
import androidx.glance.layout.PaddingDimension
import androidx.glance.layout.PaddingModifier
import androidx.glance.layout.height
import androidx.glance.layout.width
import androidx.glance.text.TextAlign
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider
import androidx.glance.unit.Dimension
import com.rallato.tabgreater.widget.RefreshAction
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

// Glance's classes and functions under the R8 names the widget composables call, where the real
// constructor or function takes value classes (Dp, Color, TextUnit) that the R8 build passes as
// plain floats, longs and ints. Each hands on to the real API.

/** A pair of Glance action parameters. */
typealias n3 = ActionParameters.Pair<*>

/** `a.d(b)`: GlanceModifier.then. */
fun GlanceModifier.d(other: GlanceModifier): GlanceModifier = then(other)

/** Dimension.Dp of a dp value. */
fun ef0(value: Float): Dimension = Dimension.Dp(value.dp)

/** Glance's TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Start, 5 End). */
fun te3(value: Int): TextAlign = when (value) {
    1 -> TextAlign.Left
    2 -> TextAlign.Right
    3 -> TextAlign.Center
    4 -> TextAlign.Start
    else -> TextAlign.End
}

/**
 * Glance's TextStyle with a colour, a size and an alignment; bits of defaults (0 colour, 1 size,
 * 4 alignment in TextStyle's parameter order) leave those at their defaults. Weight, style,
 * decoration and family always take theirs.
 */
fun fj3(color: ColorProvider, fontSize: mj3, textAlign: TextAlign, defaults: Int): TextStyle = TextStyle(
    color = if (defaults and 1 != 0) TextStyle().color else color,
    fontSize = if (defaults and 2 != 0) null else textUnit(fontSize.a),
    textAlign = if (defaults and 16 != 0) null else textAlign,
)

/** A TextUnit from its packed value (type bits above bit 32: 1 Sp, 2 Em; the float below). */
fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Rounded corners of a Dimension.Dp radius. */
fun x80(radius: Dimension): GlanceModifier = GlanceModifier.cornerRadius((radius as Dimension.Dp).dp)

/** The action starting the activity of [intent]. */
fun j83(intent: Intent, parameters: ActionParameters): Action = actionStartActivity(intent, parameters)

/** appWidgetBackground(): the modifier marking the widget's background. */
object fh {
    @JvmField
    val a: GlanceModifier = GlanceModifier.appWidgetBackground()
}

/** The refresh button's action: run [RefreshAction] with [parameters]. */
fun xs2(parameters: ActionParameters): Action = RunCallbackAction(RefreshAction::class.java, parameters)

/** A fixed ColorProvider of a packed Compose colour. */
fun ar0(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))

/** The background modifier of a colour. */
fun nk(color: ColorProvider): GlanceModifier = GlanceModifier.background(color)

/** Padding on the start, top, end and bottom. */
fun aa2(start: PaddingDimension, top: PaddingDimension, end: PaddingDimension, bottom: PaddingDimension): PaddingModifier =
    PaddingModifier(start = start, top = top, end = end, bottom = bottom)

/** A padding of [value] dp. */
fun paddingDimension(value: Float): PaddingDimension = PaddingDimension(value.dp)

/** Width and height modifiers of dp values, for the Java hand-ons. */
object GlanceValues {
    @JvmStatic
    fun width(modifier: GlanceModifier, value: Float): GlanceModifier = modifier.width(value.dp)

    @JvmStatic
    fun height(modifier: GlanceModifier, value: Float): GlanceModifier = modifier.height(value.dp)
}

/** AppWidgetId.appWidgetId. */
val AppWidgetId.a: Int get() = appWidgetId

/** Preferences.get. */
fun <T> Preferences.c(key: Preferences.Key<T>): T? = get(key)

/** Json.decodeFromString with its arguments in the R8 order. */
fun <T> Json.b(string: String, deserializer: DeserializationStrategy<T>): T = decodeFromString(deserializer, string)

/** DpSize's packed value: the width's float bits above bit 32, the height's below. */
val DpSize.a: Long get() = ud3.b(width.value, height.value)

/** The width of a packed DpSize. */
fun DpSize.Companion.b(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

/** The height of a packed DpSize. */
fun DpSize.Companion.a(packed: Long): Float = Float.fromBits(packed.toInt())
