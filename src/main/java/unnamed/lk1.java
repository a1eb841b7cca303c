package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Statics the R8 build merged under one name: b is Compose's Spacer, composer first. */
public final class lk1 {
    private lk1() {
    }

    public static void b(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
