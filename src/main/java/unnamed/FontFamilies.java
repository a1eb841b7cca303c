package unnamed;

import androidx.compose.ui.text.font.FontFamily;

/** The font family of the app's typography: the platform's default. */
public final class FontFamilies {
    public static final FontFamily DEFAULT = FontFamily.Companion.getDefault();

    private FontFamilies() {
    }
}
