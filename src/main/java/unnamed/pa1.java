package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Outlined Kotlin intrinsics used by the generated equals() methods. */
public final class pa1 {
    private pa1() {}

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
