package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.Companion (the empty modifier) under its R8 name. */
public final class by1 {
    public static final Modifier f = Modifier.Companion;

    private by1() {
    }
}
