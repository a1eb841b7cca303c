@file:JvmName("ConfigControls")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.widget.WidgetConfig
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// The Compose calls of the widget configuration screen (WidgetConfigScreens) that take value classes
// or defaults Java can't pass: modifiers, shapes, alignments and the composables the Java shims
// in ConfigComposables call. Colours are packed longs, sizes dp floats.

private fun toColor(packed: Long): Color = Color(packed.toULong())

private val ROLES = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

/** A packed colour of a packed ARGB long (the R8 build's Color(long)). */
@JvmName("color")
fun configColor(argb: Long): Long = androidx.compose.ui.graphics.Color(argb).value.toLong()

@JvmField
val transparent: Long = Color.Transparent.value.toLong()

@JvmField
val centerStart: Alignment = Alignment.CenterStart

@JvmField
val verticalTop: Alignment.Vertical = Alignment.Top

@JvmField
val bottom: Alignment.Vertical = Alignment.Bottom

@JvmField
val arrangementCenter: Arrangement.HorizontalOrVertical = Arrangement.Center

@JvmField
val systemBars: (Modifier) -> Modifier = { modifier: Modifier -> modifier.systemBarsPadding() }

/** A pill (half-height corners). */
fun pillShape(): Shape = CircleShape

/** Corners of [radius] dp. */
fun roundedShape(radius: Float): Shape = RoundedCornerShape(radius.dp)

/** The selected tab's underline bar. */
fun barShape(): Shape = RectangleShape

/** Arrangement.spacedBy(space dp). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Modifier.border(width dp, colour, shape) after [modifier]. */
fun border(width: Float, color: Long, modifier: Modifier, shape: Shape): Modifier = modifier.border(width.dp, toColor(color), shape)

/** Vertical or horizontal scrolling by [state]. */
fun scroll(modifier: Modifier, state: ScrollState, vertical: Boolean): Modifier =
    if (vertical) modifier.verticalScroll(state) else modifier.horizontalScroll(state)

/** widthIn(min, max); mask bit 1 leaves max unspecified. */
fun minWidth(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
    modifier.widthIn(min.dp, if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else max.dp)

/** Modifier.selectable(selected, enabled = true, role, onClick); mask bit 1 (enabled) and 3 (interaction) take the defaults. */
fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: ClickableRole?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.selectable(selected = selected, enabled = if (mask and 2 != 0) true else enabled, role = role?.let { ROLES[it.a] }, onClick = onClick)

/** 0.sp, packed. */
fun zeroSp(): Long = nk1.y(0x100000000L, 0f)

/**
 * TextStyle.copy of colour, font size, weight, letter spacing and line height; a set bit of
 * [defaults] (0 colour, 1 size, 2 weight, 7 letter spacing, 17 line height, TextStyle.copy's
 * parameter order) keeps the style's own value.
 */
fun copyStyle(
    style: TextStyle,
    color: Long,
    fontSize: Long,
    fontWeight: FontWeight?,
    fontStyle: Any?,
    letterSpacing: Long,
    lineHeight: Long,
    unused1: Any?,
    unused2: Any?,
    defaults: Int,
): TextStyle = style.copy(
    color = if (defaults and 1 != 0) style.color else toColor(color),
    fontSize = if (defaults and 2 != 0) style.fontSize else textUnit(fontSize),
    fontWeight = if (defaults and 4 != 0) style.fontWeight else fontWeight,
    letterSpacing = if (defaults and 0x80 != 0) style.letterSpacing else textUnit(letterSpacing),
    lineHeight = if (defaults and 0x20000 != 0) style.lineHeight else textUnit(lineHeight),
)

/** SliderDefaults.colors with the thumb, active and inactive track colours. */
@Composable
fun sliderColors(thumb: Long, activeTrack: Long, inactiveTrack: Long): SliderColors =
    SliderDefaults.colors(thumbColor = toColor(thumb), activeTrackColor = toColor(activeTrack), inactiveTrackColor = toColor(inactiveTrack))

/** rememberTextFieldState(initialText ?: ""). */
@Composable
fun textFieldState(initialText: String?): TextFieldState = rememberTextFieldState(initialText ?: "")

/** rememberScrollState(). */
@Composable
fun scrollState(): ScrollState = rememberScrollState()

/** The background swatches: one circle per preset colour (ARGB), ringed in the accent when it is the chosen one. */
fun swatchItems(scope: LazyListScope, selectedArgb: Long, onSelect: (Long) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    val presets = WidgetConfig.presetColors as List<Long>
    scope.items(presets.size) { index ->
        val argb = presets[index]
        val selected = argb == selectedArgb
        Box(
            Modifier.size(32.dp)
                .clip(CircleShape)
                .background(Color(argb))
                .border(2.dp, toColor(if (selected) ld3.h else ld3.d), CircleShape)
                .clickable { onSelect(argb) },
        )
    }
}

/** The search results: one market row each, checked when it is the chosen market. */
fun resultItems(scope: LazyListScope, matches: List<Market>, selectedKey: String?, onSelect: (Market) -> Unit) {
    scope.items(matches.size) { index ->
        val market = matches[index]
        SearchScreens.renderMarketItem(market, market.key == selectedKey, { onSelect(market) }, currentComposer, 0)
    }
}

/** The preview's sparkline: [values] as a line across the canvas, highest at the top, in [lineColor]. */
fun drawSparkline(scope: DrawScope, values: FloatArray, lineColor: Long) {
    val points = qg1.w(scope.size.width, scope.size.height, 1.5f * scope.density, values)
    if (points.size < 4) return
    val path = Path().apply {
        moveTo(points[0], points[1])
        for (i in 2 until points.size step 2) lineTo(points[i], points[i + 1])
    }
    scope.drawPath(path, toColor(lineColor), style = Stroke(width = 1.5f * scope.density))
}

/** A light and dark checkerboard of 8 dp squares behind the preview, so that its transparency shows. */
fun drawCheckerboard(scope: DrawScope) {
    val cell = 8f * scope.density
    val light = Color(0xFF3A3B3C)
    val dark = Color(0xFF2A2B2C)
    var y = 0f
    var row = 0
    while (y < scope.size.height) {
        var x = 0f
        var column = 0
        while (x < scope.size.width) {
            scope.drawRect(if ((row + column) % 2 == 0) light else dark, Offset(x, y), Size(cell, cell))
            x += cell
            column++
        }
        y += cell
        row++
    }
}
