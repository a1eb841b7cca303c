package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin's string functions under their R8 name: l0 indexOf(char) with the default arguments its
 * mask leaves out (bit 2 startIndex, bit 4 ignoreCase), g0 dropLast(n), D0 trim().
 */
public final class t93 {
    private t93() {
    }

    public static int l0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    public static String g0(int n, String text) {
        return StringsKt.dropLast(text, n);
    }

    public static CharSequence D0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
