package unnamed;

import androidx.compose.runtime.Composer;

/** Composer.Companion.Empty: what rememberedValue gives for a slot with nothing remembered yet. */
public final class ComposerConstants {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerConstants() {
    }
}
