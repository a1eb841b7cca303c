package unnamed;

import kotlin.jvm.functions.Function1;

/** joinToString with its $default mask, under the name its callers use. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static String joinToString(Iterable source, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        return CollectionsKt2.joinToString(source, separator, prefix, postfix, transform, mask);
    }
}
