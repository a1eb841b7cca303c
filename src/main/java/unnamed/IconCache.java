package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The copy icon, built on first use. */
public final class IconCache {
    public static final Lazy copyIcon = LazyKt.lazy(new IconProvider(1));

    private IconCache() {
    }
}
