package unnamed

import androidx.compose.material3.darkColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The app's colours, packed (the form the compiled screens pass to Compose): Material 3's dark
 * scheme, with the disabled and switch colours Material's components use.
 */
object AppColors {
    private val dark = darkColorScheme()
    private fun Color.packed(): Long = value.toLong()

    @JvmField val background = dark.background.packed()
    @JvmField val textPrimary = dark.onBackground.packed()
    @JvmField val textSecondary = dark.onSurfaceVariant.packed()
    /** Disabled content: the text colour at Material's 38 % alpha. */
    @JvmField val textDisabled = dark.onSurface.copy(alpha = 0.38f).packed()
    @JvmField val accent = dark.primary.packed()
    @JvmField val accentMuted = dark.primary.copy(alpha = 0.5f).packed()
    @JvmField val switchOffThumb = dark.outline.packed()
    @JvmField val switchOffTrack = dark.surfaceContainerHighest.packed()
}
