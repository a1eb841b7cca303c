@file:JvmName("TextStyles")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The screens' text styles (search, settings). */
@JvmField
val hint: TextStyle = TextStyle(color = Color(muted.toULong()), fontSize = 14.sp, lineHeight = 20.sp)

@JvmField
val link: TextStyle = TextStyle(color = Color(primary.toULong()), fontSize = 14.sp, fontWeight = FontWeight.Medium)

@JvmField
val valueText: TextStyle = TextStyle(color = Color(onBackground.toULong()), fontSize = 15.sp, fontWeight = FontWeight.Medium)

@JvmField
val caption: TextStyle = TextStyle(color = Color(muted.toULong()), fontSize = 12.sp, lineHeight = 14.sp)

@JvmField
val input: TextStyle = TextStyle(color = Color(onBackground.toULong()), fontSize = 16.sp)

/** A settings row's title. */
@JvmField
val itemTitle: TextStyle = TextStyle(color = Color(onBackground.toULong()), fontSize = 16.sp, lineHeight = 22.sp)

/** A settings section's label. */
@JvmField
val sectionLabel: TextStyle = TextStyle(color = Color(primary.toULong()), fontSize = 13.sp, fontWeight = FontWeight.SemiBold)

@JvmField
val labelStyle: TextStyle = TextStyle(color = Color(muted.toULong()), fontSize = 11.sp, lineHeight = 13.sp, fontWeight = FontWeight.Medium)

@JvmField
val subtitleStyle: TextStyle = TextStyle(color = Color(onBackground.toULong()), fontSize = 14.sp, lineHeight = 17.sp, fontWeight = FontWeight.SemiBold)

@JvmField
val valueStyle: TextStyle = TextStyle(color = Color(onBackground.toULong()), fontSize = 17.sp, lineHeight = 20.sp, fontWeight = FontWeight.SemiBold)

@JvmField
val deltaStyle: TextStyle = TextStyle(fontSize = 12.sp, lineHeight = 14.sp)
