package unnamed;

/**
 * The watchlist screen's colours under their R8 name, packed: a the background, f the divider, g a
 * selected tab's text, h an unselected tab's text, j the selected tab's underline.
 */
public final class cd3 {
    public static final long a = Palette.background;
    public static final long f = ColorConstants.trackColor;
    public static final long g = Palette.onBackground;
    public static final long h = Palette.muted;
    public static final long j = Palette.primary;

    private cd3() {
    }
}
