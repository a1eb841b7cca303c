package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string helpers with the arguments in the callers' order. */
public final class TextHelpers {
    private TextHelpers() {
    }

    public static boolean isBlank(CharSequence s) {
        return StringsKt.isBlank(s);
    }

    public static String substringAfter(char delimiter, String s, String missing) {
        return StringsKt.substringAfter(s, delimiter, missing);
    }
}
