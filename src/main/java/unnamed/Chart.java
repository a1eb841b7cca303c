package unnamed;

import androidx.compose.ui.graphics.ColorKt;

/** Colour values (packed Compose colours) the icons and chart chrome draw with. */
public final class Chart {
    /** Black, the colour icons are drawn in; the image tint recolours them where they are shown. */
    public static final long iconColor = ColorKt.Color(0xFF000000L);
    public static final long baseColor = iconColor;
    /** Color.Unspecified, the packed colour that means "no colour given". */
    public static final long defaultValue = 16L;

    /** Color.Unspecified, the default colour of a ripple configuration. */
    public static final long DEFAULT_COLOR = defaultValue;

    private Chart() {}

    /** Color's toString, as Color(r, g, b, a, colour space). */
    public static String formatColor(long color) {
        return ComposeValues.color(color).toString();
    }

    /** The packed colour with its alpha replaced. */
    public static long copyAlpha(long color, float alpha) {
        return ComposeValues.copyAlpha(color, alpha);
    }
}
