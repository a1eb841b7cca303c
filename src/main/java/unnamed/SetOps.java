package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Kotlin's set plus and minus under the name their callers use. */
public final class SetOps {
    private SetOps() {
    }

    public static Set plus(Set set, Object element) {
        return SetsKt.plus(set, element);
    }

    public static Set minus(Set set, Object element) {
        return SetsKt.minus(set, element);
    }
}
