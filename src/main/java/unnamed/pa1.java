package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Statics the R8 build merged under one name: h is Kotlin's null-safe equality. */
public final class pa1 {
    private pa1() {}

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
