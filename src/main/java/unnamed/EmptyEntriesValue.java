package unnamed;

import java.util.Map;

import kotlin.collections.MapsKt;

/** The empty ticker map a watchlist without items shows. */
public final class EmptyEntriesValue {
    public static final Map INSTANCE = MapsKt.emptyMap();

    private EmptyEntriesValue() {
    }
}
