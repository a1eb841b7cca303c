@file:JvmName("TextStyles")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The search screen's text styles. */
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
