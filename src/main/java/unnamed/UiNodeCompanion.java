/*
 * Exposes the node factory and node setters of NodeProperties under the tile code's names, copying
 * each reference once when the class loads.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters under the names the tiles use. */
public final class UiNodeCompanion {
    public static final Function0 factory = NodeProperties.constructor;
    public static final Function2 setMeasurePolicy = NodeProperties.setMeasurePolicy;
    public static final Function2 setLocals = NodeProperties.setLocalMap;
    public static final Function2 setKeyHash = NodeProperties.setCompositeKeyHash;
    /**
     * applyOnAttach and setKeyHash point at the same objects as NodeProperties.reconcile and
     * setCompositeKeyHash.
     */
    public static final Function1 applyOnAttach = NodeProperties.reconcile;
    public static final Function2 setModifier = NodeProperties.setModifier;

    private UiNodeCompanion() {
    }
}
