package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.Empty (the nothing-remembered marker) under its R8 name. */
public final class j50 {
    public static final Object a = Composer.Companion.getEmpty();

    private j50() {
    }
}
