package unnamed;

import androidx.compose.foundation.gestures.BringIntoViewSpec;

/** Compose foundation's BringIntoViewSpec companion under its R8 name (a). */
public final class rp {
    private rp() {
    }

    public static final BringIntoViewSpec.Companion a = BringIntoViewSpec.Companion;
}
