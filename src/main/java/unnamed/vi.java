package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Statics the R8 build merged under one name: S is Kotlin's listOfNotNull. */
public final class vi {
    private vi() {
    }

    public static List S(Object[] elements) {
        return CollectionsKt.listOfNotNull(elements);
    }
}
