@file:JvmName("ComposeBridges")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/*
 * Library calls that Java cannot make itself (their names are mangled for value-class parameters,
 * or they need Kotlin defaults), with Java-callable names. The composables keep the library's
 * parameters and defaults, so the callers' $changed and $default masks are handed on as they are.
 */

/** Material3 Text (the autoSize form) under a Java-callable name. */
@Composable
@JvmName("text")
fun text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** Material3 Text of an AnnotatedString (the autoSize form) under a Java-callable name. */
@Composable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    autoSize: TextAutoSize? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier, color, autoSize, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style,
)

/** Material3 HorizontalDivider under a Java-callable name. */
@Composable
@JvmName("horizontalDivider")
fun horizontalDivider(modifier: Modifier = Modifier, thickness: Dp = DividerDefaults.Thickness, color: Color = DividerDefaults.color) =
    HorizontalDivider(modifier, thickness, color)

/** KeyboardOptions with capitalization and imeAction given (mask bits 0 and 3 clear) as [value]. */
fun keyboardOptions(value: Int, mask: Int): KeyboardOptions = KeyboardOptions(
    capitalization = if (mask and 1 != 0) KeyboardCapitalization.Unspecified else CAPITALIZATIONS.first { it.hashCode() == value },
    imeAction = if (mask and 8 != 0) ImeAction.Unspecified else IME_ACTIONS.first { it.hashCode() == value },
)

// A value class's hashCode is its int value.
private val CAPITALIZATIONS = with(KeyboardCapitalization) { listOf(Unspecified, None, Characters, Words, Sentences) }
private val IME_ACTIONS = with(ImeAction) { listOf(Unspecified, Default, None, Go, Search, Send, Previous, Next, Done) }

/** Modifier.clickable; mask bits 1, 2 and 4 leave enabled, the label and the role at their defaults. */
fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: ClickableRole?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = mask and 1 != 0 || enabled,
        onClickLabel = if (mask and 2 != 0) null else onClickLabel,
        role = if (mask and 4 != 0 || role == null) null else ROLES[role.a],
        onClick = onClick,
    )

private val ROLES = listOf(Role.Button, Role.Checkbox, Role.Switch, Role.RadioButton, Role.Tab, Role.Image, Role.DropdownList)

/** SwitchDefaults.colors with its first six colours given, packed: checked thumb, track, border and icon, unchecked thumb and track. */
@Composable
fun switchColors(
    checkedThumb: Long,
    checkedTrack: Long,
    checkedBorder: Long,
    checkedIcon: Long,
    uncheckedThumb: Long,
    uncheckedTrack: Long,
): SwitchColors = SwitchDefaults.colors(
    checkedThumbColor = Color(checkedThumb.toULong()),
    checkedTrackColor = Color(checkedTrack.toULong()),
    checkedBorderColor = Color(checkedBorder.toULong()),
    checkedIconColor = Color(checkedIcon.toULong()),
    uncheckedThumbColor = Color(uncheckedThumb.toULong()),
    uncheckedTrackColor = Color(uncheckedTrack.toULong()),
)
