package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

/** Outlined repeats of adjacent lines: d folds an int into a running hash, w sets a node's key hash. */
public final class d92 {
    private d92() {}

    public static int d(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** The node's composite key hash set, then the node reconciled: two adjacent lines of the inlined Layout. */
    public static void w(int hash, Composer composer, Function2 setter, Composer composer2, Function1 reconcile) {
        NodeKeys.setCompositeKeyHash(hash, composer, setter, composer2, reconcile);
    }
}
