package unnamed;

import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under their shrunk names (only those called so far). */
public final class g10 {
    private g10() {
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
