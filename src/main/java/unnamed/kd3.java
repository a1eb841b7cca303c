package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * The watchlist screen's text styles under their R8 name: g an unselected tab, h the selected tab
 * (the same size, emphasised), x the selection count (as the selected tab).
 */
public final class kd3 {
    public static final TextStyle g = AppTypography.bodySmall;
    public static final TextStyle h = AppTypography.labelLarge;
    public static final TextStyle x = AppTypography.labelLarge;

    private kd3() {
    }
}
