package unnamed;

import androidx.compose.ui.Modifier;

/** Modifier.then under the name its callers use. */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static Modifier then(Modifier first, Modifier second) {
        return first.then(second);
    }
}
