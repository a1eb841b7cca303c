package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * Material3 Text as the R8 build calls it: the constant null arguments (autoSize, font style,
 * weight and family, decoration, onTextLayout) left out. The masks are Text's own, handed on.
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing,
            TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        ComposeBridges.text(text, modifier, color, null, fontSize, null, null, null, letterSpacing, null,
                textAlign == null ? 0 : textAlign.a, lineHeight, overflow, softWrap, maxLines, minLines, null, style,
                composer, changed, changed1, defaults);
    }
}
