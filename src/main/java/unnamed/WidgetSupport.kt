package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.glance.unit.ColorProvider
import kotlinx.serialization.json.Json

/** The keys of a widget's Glance state: the JSON of its WidgetRenderModel. */
object WidgetStateKeys {
    @JvmField
    val modelJson: Preferences.Key<String> = stringPreferencesKey("model_json")
}

/** The JSON format of the widget models kept in the widgets' Glance state. */
@JvmField
val widgetJson = Json { ignoreUnknownKeys = true }

/** The widget's sizing: TextLayoutMeasure's default size and text fit. */
object WidgetSizing {
    /** The size used before the host reports one: TextLayoutMeasure's 160 by 92 dp. */
    @JvmField
    val defaultSize: Long = TextLayoutMeasure.defaultSize

    /**
     * TextLayoutMeasure.computeMetricsAdaptive fits the title (top), price (left) and change
     * (bottom) to [width] by [height] dp, with the label when [hasLabel] and the sparkline's room
     * (compact) when [showSparkline].
     */
    @JvmStatic
    fun computeLayout(
        width: Float,
        height: Float,
        title: String,
        price: String,
        change: String,
        hasLabel: Boolean,
        showSparkline: Boolean,
        fontScale: Float,
    ): TextMetrics =
        TextLayoutMeasure.computeMetricsAdaptive(width, height, title, price, change, hasLabel, showSparkline, fontScale)
}

/**
 * The colours of the widget and its preview on a background: light text on dark (or mostly
 * transparent) backgrounds, dark text on light ones; green and red for the change. Colours are
 * packed Compose colours ([text] ...) and ARGB ints ([textArgb] ...).
 */
class m14 private constructor(
    @JvmField val textArgb: Int,
    @JvmField val secondaryArgb: Int,
    @JvmField val upArgb: Int,
    @JvmField val downArgb: Int,
) {
    @JvmField val text: Long = o44.b(textArgb)
    @JvmField val secondary: Long = o44.b(secondaryArgb)
    @JvmField val up: Long = o44.b(upArgb)
    @JvmField val down: Long = o44.b(downArgb)

    companion object {
        /** A background below 50 % opacity counts as dark: the home screen shows through. */
        @JvmStatic
        fun forBackground(argb: Int): m14 {
            val luminance = (0.299 * Color.red(argb) + 0.587 * Color.green(argb) + 0.114 * Color.blue(argb)) / 255.0
            val light = Color.alpha(argb) >= 128 && luminance > 0.6
            return if (light) {
                m14(0xFF141515.toInt(), 0xFF5F6368.toInt(), 0xFF0E9F6E.toInt(), 0xFFD9304F.toInt())
            } else {
                m14(0xFFFFFFFF.toInt(), 0xFFA7ABB0.toInt(), 0xFF2EBD85.toInt(), 0xFFF6465D.toInt())
            }
        }
    }
}

/** A Glance text style: [color], [size] sp, bold or normal, aligned by TextAlign value (1 Left .. 5 End). */
fun widgetTextStyle(color: ColorProvider, size: Float, bold: Boolean, align: Int): androidx.glance.text.TextStyle =
    androidx.glance.text.TextStyle(
        color = color,
        fontSize = textUnit(nk1.y(0x100000000L, size)),
        fontWeight = if (bold) androidx.glance.text.FontWeight.Bold else androidx.glance.text.FontWeight.Normal,
        textAlign = te3(align),
    )

/** Glance colour providers of an [m14] palette, and its trend colours as ARGB for the sparkline bitmap. */
class WidgetPalette(@JvmField val palette: m14) {
    @JvmField val textColor: ColorProvider = ar0(palette.text)
    @JvmField val secondaryTextColor: ColorProvider = ar0(palette.secondary)
    @JvmField val upColor: ColorProvider = ar0(palette.up)
    @JvmField val downColor: ColorProvider = ar0(palette.down)
    /** The price's colour while the model is stale: the text colour at 60 % opacity. */
    @JvmField val staleColor: ColorProvider = ar0(o44.b(ChangePalette.stale(palette.textArgb)))
    @JvmField val changeColors = ChangePalette(palette)
    @JvmField val trendColors = TrendColors(palette.upArgb, palette.downArgb)

    class TrendColors(@JvmField val upColor: Int, @JvmField val downColor: Int)
}

/** Sparkline bitmaps by widget id, each with the inputs it was drawn from. */
object SparklineCache {
    @JvmField
    val bitmaps = HashMap<Int, SparklineCacheEntry>()
}

data class SparklineCacheKey(
    val widthPx: Int,
    val heightPx: Int,
    val lineColor: Int,
    val backgroundColor: Int,
    val strokeWidth: Float,
    val pointsHash: Int,
)

class SparklineCacheEntry(@JvmField val key: SparklineCacheKey, @JvmField val bitmap: Bitmap)

/** Drawn icon bitmaps by icon, size, tint and stroke, oldest first. */
object IconBitmapCache {
    @JvmField
    val cache = LinkedHashMap<IconCacheKey, Bitmap>()
}

data class IconCacheKey(val iconKey: String, val sizePx: Int, val tint: Int, val strokeWidth: Float)

/**
 * Draws the icon [iconKey] as strokes of [strokeWidth] px in [tint] on a transparent square of
 * [sizePx]: "refresh" is a circular arrow, "coin:<SYMBOL>" a ring with the symbol's first letter.
 * Any other key, or a size under 2 px, draws nothing (null).
 */
fun renderIconBitmap(iconKey: String, sizePx: Int, tint: Int, strokeWidth: Float): Bitmap? {
    if (sizePx < 2) return null
    val size = sizePx.toFloat()
    val inset = strokeWidth / 2f + size * 0.08f
    val bounds = RectF(inset, inset, size - inset, size - inset)
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = tint
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }
    val bitmap: Bitmap
    when {
        iconKey == "refresh" -> {
            bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawArc(bounds, -60f, 300f, false, paint)
            // The arrow head at the arc's open end (-60 degrees).
            val cx = bounds.centerX()
            val cy = bounds.centerY()
            val radius = bounds.width() / 2f
            val endX = cx + radius * 0.5f
            val endY = cy - radius * 0.866f
            val head = size * 0.22f
            val arrow = Path().apply {
                moveTo(endX - head, endY - head * 0.15f)
                lineTo(endX, endY)
                lineTo(endX - head * 0.15f, endY + head)
            }
            canvas.drawPath(arrow, paint)
        }
        iconKey.startsWith("coin:") && iconKey.length > 5 -> {
            bitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            canvas.drawOval(bounds, paint)
            val letter = iconKey.substring(5, 6)
            val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = tint
                textSize = size * 0.5f
                textAlign = Paint.Align.CENTER
                isFakeBoldText = true
            }
            val baseline = bounds.centerY() - (text.descent() + text.ascent()) / 2f
            canvas.drawText(letter, bounds.centerX(), baseline, text)
        }
        else -> return null
    }
    return bitmap
}

/** The logo drawn for a market's base asset. */
class AssetLogo private constructor(private val symbol: String) {
    /** The key renderIconBitmap draws this logo under. */
    fun iconKey(): String = "coin:$symbol"

    companion object {
        @JvmStatic
        fun forSymbol(symbol: String): AssetLogo = AssetLogo(symbol)
    }
}
