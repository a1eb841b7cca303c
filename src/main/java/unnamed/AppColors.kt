package unnamed

import androidx.compose.ui.graphics.Color

/**
 * The settings screen's colours, packed: the app's palette (Palette.kt), with the disabled and
 * switch colours Material's components derive from it.
 */
object AppColors {
    private fun Long.withAlpha(alpha: Float): Long = Color(toULong()).copy(alpha = alpha).value.toLong()

    @JvmField val background = unnamed.background
    @JvmField val textPrimary = onBackground
    /** Disabled content: the text colour at Material's 38 % alpha. */
    @JvmField val textDisabled = onBackground.withAlpha(0.38f)
    @JvmField val accent = primary
    @JvmField val accentMuted = primary.withAlpha(0.5f)
    @JvmField val switchOffThumb = muted
    @JvmField val switchOffTrack = trackColor
}
