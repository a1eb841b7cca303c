package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Statics the R8 build merged under one name: h is Kotlin's null-safe equality; M the widget palette of a background. */
public final class pa1 {
    private pa1() {}

    public static boolean h(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The widget colours for a background (ARGB). */
    public static m14 M(int backgroundArgb) {
        return m14.forBackground(backgroundArgb);
    }
}
