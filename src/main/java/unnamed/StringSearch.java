package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string searches under their callers' name. lastIndexOf takes the defaults mask of its
 * Kotlin form: bit 1 set searches from the last index, bit 2 set is case-sensitive.
 */
public final class StringSearch {
    private StringSearch() {}

    public static int lastIndexOf(CharSequence text, char c, int startIndex, int defaults) {
        return StringsKt.lastIndexOf(text, c, (defaults & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
