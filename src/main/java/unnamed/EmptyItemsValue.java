package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** The empty item list a watchlist without id shows. */
public final class EmptyItemsValue {
    public static final List INSTANCE = CollectionsKt.emptyList();

    private EmptyItemsValue() {
    }
}
