package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** Kotlin's collection functions under the name their callers use. */
public final class CollectionsKt2 {
    private CollectionsKt2() {}

    public static <C extends Collection> C toCollection(Iterable source, C destination) {
        return (C) CollectionsKt.toCollection(source, destination);
    }

    public static List sortedWith(Iterable source, Comparator comparator) {
        return CollectionsKt.sortedWith(source, comparator);
    }

    public static Set intersect(Iterable source, Iterable other) {
        return CollectionsKt.intersect(source, other);
    }

    /** joinToString with the $default mask of its compiled form: bits 1 to 5 leave prefix, postfix, limit, truncated and transform at their defaults. */
    public static String joinToString(Iterable source, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(source, separator, (mask & 2) != 0 ? "" : prefix, (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    public static Object first(List list) {
        return CollectionsKt.first(list);
    }

    public static List toList(Iterable source) {
        return CollectionsKt.toList(source);
    }
}
