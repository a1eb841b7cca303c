package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text functions under their R8 names (the merged StringsKt). */
public final class t93 {
    private t93() {}

    /** substringAfter(delimiter, missing): the text after the first delimiter, or missing. */
    public static String y0(char delimiter, String text, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    /** isBlank. */
    public static boolean o0(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
