package unnamed;

import kotlin.text.StringsKt;

/** Statics the R8 build merged under one name: U is Kotlin's String.equals(other, ignoreCase). */
public final class aa3 {
    private aa3() {
    }

    public static boolean U(String a, String b, boolean ignoreCase) {
        return StringsKt.equals(a, b, ignoreCase);
    }
}
