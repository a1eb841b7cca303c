package unnamed;

/**
 * The text colours of the app's typography, packed: PRIMARY the main text, ACCENT the accent,
 * SECONDARY and TERTIARY the quieter texts, MUTED the quietest.
 */
public final class TextColors {
    public static final long PRIMARY = Palette.onBackground;
    public static final long ACCENT = Palette.primary;
    public static final long SECONDARY = Palette.muted;
    public static final long TERTIARY = 0xFFB3B8BFL << 32;
    public static final long MUTED = 0xFF6C727BL << 32;

    private TextColors() {
    }
}
