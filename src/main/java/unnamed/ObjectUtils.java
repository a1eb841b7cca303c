package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics equality under the name some generated equals() methods use. */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }
}
