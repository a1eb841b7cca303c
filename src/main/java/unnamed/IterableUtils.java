package unnamed;

import kotlin.collections.CollectionsKt;

/** Kotlin's iterable helpers under the name their callers use. */
public final class IterableUtils {
    private IterableUtils() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
