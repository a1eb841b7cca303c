package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.Empty (the nothing-remembered marker) under the name its callers use. */
public final class SlotMarkers {
    public static final Object empty = Composer.Companion.getEmpty();

    private SlotMarkers() {
    }
}
