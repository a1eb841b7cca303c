package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Compose's Spacer under its R8 name, composer first. */
public final class lk1 {
    private lk1() {
    }

    public static void b(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
