package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Two adjacent lines of the inlined Layout bodies that the R8 build outlined. */
public final class NodeKeys {
    private NodeKeys() {
    }

    public static void setCompositeKeyHash(int hash, Composer composer, Function2 setter, Composer composer2,
            Function1 reconcile) {
        Updater.set(setter, composer, hash);
        Updater.update(composer2, reconcile);
    }
}
