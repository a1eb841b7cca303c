package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin's shared empty list under its R8 name (f). */
public final class wm0 {
    private wm0() {}

    public static final List f = CollectionsKt.emptyList();
}
