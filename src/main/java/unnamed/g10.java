package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's collection functions under their shrunk names (only those called so far): U0 toSet, x0
 * joinToString (mask bits 1-5 take the defaults).
 */
public final class g10 {
    private g10() {
    }

    public static String x0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...",
                (mask & 32) != 0 ? null : transform);
    }

    /** {@code toSet()}. */
    public static <T> Set<T> U0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** firstOrNull. */
    public static Object q0(Iterable items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** toFloatArray. */
    public static float[] O0(Collection items) {
        return CollectionsKt.toFloatArray(items);
    }
}
