package unnamed;

import androidx.compose.ui.Modifier;

/** The empty Modifier (Modifier.Companion) under the R8 build's name. */
public final class by1 {
    public static final Modifier.Companion f = Modifier.Companion;

    private by1() {
    }
}
