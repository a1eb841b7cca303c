package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose foundation's default BringIntoViewSpec (the companion's DefaultBringIntoViewSpec) under its R8 name (c). */
public final class qp {
    private qp() {
    }

    public static final BringIntoViewSpec c = BringIntoViewSpec.Companion.getDefaultBringIntoViewSpec$foundation_release();
}
