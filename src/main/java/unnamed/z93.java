package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's string-to-number functions under their R8 name: R toDoubleOrNull. */
public final class z93 {
    private z93() {
    }

    public static Double R(String text) {
        return StringsKt.toDoubleOrNull(text);
    }
}
