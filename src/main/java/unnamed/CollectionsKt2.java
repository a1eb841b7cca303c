package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the name their callers use. */
public final class CollectionsKt2 {
    private CollectionsKt2() {}

    public static <C extends Collection> C toCollection(Iterable source, C destination) {
        return (C) CollectionsKt.toCollection(source, destination);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }
}
