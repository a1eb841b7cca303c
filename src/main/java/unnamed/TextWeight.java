package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/** The two weights of the app's text: EMPHASIS (semibold) and STANDARD (normal). */
public final class TextWeight {
    public static final FontWeight EMPHASIS = FontWeight.Companion.getSemiBold();
    public static final FontWeight STANDARD = FontWeight.Companion.getNormal();

    private TextWeight() {
    }
}
