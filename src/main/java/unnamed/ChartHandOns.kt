package unnamed

import androidx.activity.compose.BackHandler
import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberObserver
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/*
 * Library calls of the chart screen's compiled composables, under the names those files use. Each
 * member hands on to the real Compose API; sizes are in dp and colours packed (Color's long). The
 * ones that call composables from Java are Java classes beside this file (MaterialText,
 * ComposeEffects, SaveableStates, DelayHelper, MarketThemeProvider, UiBuilders, AffinityUtils).
 */

/** Compose's size modifiers. */
object Sizes {
    @JvmField val Fill: Modifier = Modifier.fillMaxSize()
    @JvmField val FillWidth: Modifier = Modifier.fillMaxWidth()
    @JvmField val FillHeight: Modifier = Modifier.fillMaxHeight()

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}

/** Compose's Updater.set and reconcile, with the callers' argument order. */
object NodeUpdater {
    @JvmStatic fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) = Updater.set(setter, composer, value)

    @JvmStatic fun init(composer: Composer, block: Function1<*, *>) = Updater.update(composer, block)
}

/** The chart top bar's material3 Surface (ComposeNodes.surface). */
@Composable
@JvmName("chartSurface")
fun chartSurface(modifier: Modifier = Modifier, content: @Composable () -> Unit) =
    Surface(modifier, color = Color(ChartColors.Content.toULong()), contentColor = Color(ChartColors.Primary.toULong()), content = content)

/** Compose's alignments. */
object Alignments {
    @JvmField val RowCenter: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val RowAlignment: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val ColumnStart: Alignment.Horizontal = Alignment.Start
    @JvmField val ColumnCenter: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val BoxCenter: Alignment = Alignment.Center
    @JvmField val BoxDefault: Alignment = Alignment.TopStart
    @JvmField val BadgeCorner: Alignment = Alignment.TopEnd
}

/** The chart screen's colours, packed. */
object ChartColors {
    @JvmField val Background: Long = background
    @JvmField val Content: Long = 0xFF171B21L shl 32
    @JvmField val Secondary: Long = 0xFF1E232BL shl 32
    @JvmField val Tertiary: Long = 0xFF2C323CL shl 32
    @JvmField val Primary: Long = onBackground
    @JvmField val Muted: Long = muted
    @JvmField val Disabled: Long = 0xFF4A4F57L shl 32
    @JvmField val Accent: Long = primary
    @JvmField val Bullish: Long = 0xFF26A69AL shl 32
    @JvmField val Bearish: Long = 0xFFEF5350L shl 32
}

/** Packed Color constants. */
object UiColors {
    @JvmField val Transparent: Long = 0L
    @JvmField val Black: Long = 0xFF000000L shl 32
}

object ChartShapes {
    @JvmField val Rectangle: Shape = RectangleShape
}

/** The chart's shapes and paddings. */
object ChartSpacing {
    /** Chips, toolbar buttons and their badge: round. */
    @JvmStatic fun horizontal(): Shape = RoundedCornerShape(50)

    /** The timeframe chip's underline. */
    @JvmStatic fun vertical(): Shape = RoundedCornerShape(1.5.dp)

    @JvmStatic fun all(padding: Float): PaddingValues = PaddingValues(padding.dp)
}

/** material3 Icon(ImageVector) with a packed tint; the masks are Icon's own. */
object ChartIcon {
    @JvmStatic
    @Composable
    fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) =
        Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/** Back presses and horizontal scrolling. */
object EffectUtils {
    /** activity-compose's BackHandler. */
    @JvmStatic
    @Composable
    fun effect(enabled: Boolean, onBack: () -> Unit) = BackHandler(enabled, onBack)

    @JvmStatic fun horizontalScroll(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean): Modifier =
        modifier.horizontalScroll(state, reverseScrolling = reverseScrolling)
}

/** A coroutine scope remembered by a composition, cancelled when it leaves it. */
class CompositionScope(private val scope: CoroutineScope) : CoroutineScope, RememberObserver {
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    override fun onRemembered() {}

    override fun onForgotten() = scope.cancel()

    override fun onAbandoned() = scope.cancel()
}

/** The composition locals the chart reads. */
object AndroidLocals {
    @JvmField val context = LocalContext
    @JvmField val view = LocalView
}

object ActivityLocals {
    @JvmField val activity = LocalActivity
}

object UiLocals {
    @JvmField val density = LocalDensity
}

/** The status bars' insets ([palette]) and the navigation bars' ([accent]). */
class ChartInsets(statusBars: WindowInsets, @JvmField val accent: WindowInsets, density: Density) {
    @JvmField val palette = StatusBarInsets(statusBars, density)
}

class StatusBarInsets(private val insets: WindowInsets, private val density: Density) {
    fun current(): InsetsPx = InsetsPx(insets.getTop(density))
}

/** The status bar's height in pixels. */
class InsetsPx(@JvmField val primary: Int)

/** WindowInsetsHolder's per-view cache, read before the holder by the inlined current(). */
object InsetsRegistry {
    @JvmField val viewMap = java.util.WeakHashMap<Any, Any>()
}

/** Two lines the R8 build outlined, and a string join. */
object ChartStatsPanelKt {
    @JvmStatic fun join(a: String, separator: String, b: String): String = a + separator + b

    @JvmStatic
    fun updateCompositeKeyHash(hash: Int, composer: Composer, setter: Function2<*, *, *>, composer2: Composer, init: Function1<*, *>) {
        Updater.set(setter, composer, hash)
        Updater.update(composer2, init)
    }
}

/** Kotlin's equality and the click and border modifiers. */
object UiKt {
    @JvmStatic fun areEqual(a: Any?, b: Any?): Boolean = a == b

    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: ClickableRole?, onClick: () -> Unit, mask: Int): Modifier =
        unnamed.clickable(modifier, enabled, label, role, onClick, mask)

    @JvmStatic fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier =
        modifier.border(width.dp, Color(color.toULong()), shape)
}

/** The insets and width modifiers of UiBuilders. */
object ChartModifiers {
    /** As wide as its widest child, so a fill-width child (the underline) matches the label. */
    @JvmStatic fun fill(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

    @JvmStatic fun colored(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

/** material3 VerticalDivider with a packed colour. */
@Composable
@JvmName("verticalDivider")
fun verticalDivider(modifier: Modifier, thickness: Float, color: Long) =
    VerticalDivider(modifier, thickness.dp, Color(color.toULong()))

/** Dp to whole pixels in a density (Density.roundToPx). */
object Densities {
    @JvmStatic fun roundToPx(density: Density, dp: Float): Int = with(density) { dp.dp.roundToPx() }
}

/** A plain AnnotatedString of a text (its constructor's defaults). */
object ChartTexts {
    @JvmStatic fun plain(text: String): androidx.compose.ui.text.AnnotatedString = androidx.compose.ui.text.AnnotatedString(text)
}
