package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Statics the R8 build merged under one name: b is material3 Text(String) less its constant null
 * arguments (TextComposables.text); textAlign is a TextAlign carrier (ue3) or null. The masks are
 * Text's own.
 */
public final class mi3 {
    private mi3() {
    }

    public static void b(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        TextComposables.text(text, modifier, color, fontSize, letterSpacing,
                textAlign == null ? null : new TextAlignment(((ue3) textAlign).a), lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
