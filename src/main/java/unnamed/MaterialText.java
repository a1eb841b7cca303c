/*
 * Forwards text calls for a plain string and for an AnnotatedString to two lower-level entry
 * points, passing the layout arguments, the composer and its masks through.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Material3 Text of a string and of an AnnotatedString, as the R8 build calls them (the constant
 * null arguments left out); the masks are Text's own, handed on.
 */
public final class MaterialText {
    private MaterialText() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, long letterSpacing, Object textAlign,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyle style, Composer composer,
            int changed, int changed1, int defaults) {
        // Every argument goes through in the order received.
        mi3.b(text, modifier, color, fontSize, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines,
                style, composer, changed, changed1, defaults);
    }

    public static void styledText(AnnotatedString text, Modifier modifier, long color, long fontSize, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent,
            Function1 onTextLayout, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        // The annotated path fills the slots this method does not take with null (one after color,
        // three after fontSize, one after letterSpacing). textAlign is cast to ue3 and its field a
        // is passed, or 0 when textAlign is null. inlineContent and onTextLayout, which the
        // plain-string variant lacks, go through unchanged.
        ComposeBridges.annotatedText(text, modifier, color, null, fontSize, null, null, null, letterSpacing, null,
                textAlign == null ? 0 : ((ue3) textAlign).a, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
                onTextLayout, style, composer, changed, changed1, defaults);
    }
}
