/*
 * Re-exports the node factory, the four setters and the one-argument reconcile function of
 * NodeProperties under other names; each field copies its counterpart's reference when this class
 * initialises, so both classes hand out the same function objects.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode.Companion's node factory and setters (NodeProperties), under the chart's names. */
public final class NodeSetters {
    public static final Function0 Constructor = NodeProperties.constructor;
    public static final Function2 SetMeasurePolicy = NodeProperties.setMeasurePolicy;
    public static final Function2 SetLocals = NodeProperties.setLocalMap;
    public static final Function2 SetKeyHash = NodeProperties.setCompositeKeyHash;
    public static final Function2 SetModifier = NodeProperties.setModifier;
    public static final Function1 InitLocals = NodeProperties.reconcile;

    private NodeSetters() {
    }
}
