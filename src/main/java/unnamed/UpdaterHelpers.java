package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The node's composite key hash set, then the node reconciled: two adjacent lines of the inlined Layout. */
public final class UpdaterHelpers {
    private UpdaterHelpers() {
    }

    public static void setKeyHash(int hash, Composer composer, Function2 setter, Composer composer2, Function1 reconcile) {
        NodeKeys.setCompositeKeyHash(hash, composer, setter, composer2, reconcile);
    }
}
