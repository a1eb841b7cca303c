package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/** The text styles the compiled screens name, on Material 3's type scale in the app's colours. */
object TextStyles {
    private val type = Typography()

    /** A row's title. */
    @JvmField val itemTitle: TextStyle = type.bodyLarge.copy(color = Color(AppColors.textPrimary.toULong()))

    /** Small secondary text under a row or a section. */
    @JvmField val caption: TextStyle = type.bodySmall.copy(color = Color(AppColors.textSecondary.toULong()))

    /** A section's label. */
    @JvmField val sectionLabel: TextStyle =
        type.labelLarge.copy(color = Color(AppColors.accent.toULong()), fontWeight = FontWeight.SemiBold)
}
