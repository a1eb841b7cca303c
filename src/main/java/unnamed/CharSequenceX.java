package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.indexOf(char) with its default arguments. */
public final class CharSequenceX {
    private CharSequenceX() {}

    /** mask is the default-argument mask of the call; ignoreCase is always false here. */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }
}
