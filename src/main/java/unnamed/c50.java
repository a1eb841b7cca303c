package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * ComposeUiNode.Companion's node factory and setters under the R8 build's names: b Constructor, d
 * SetModifier, e SetResolvedCompositionLocals, f SetMeasurePolicy, g SetCompositeKeyHash, h the
 * deactivated-node assertion (none in Compose 1.9.1, see NodeProperties).
 */
public final class c50 {
    public static final Function0 b = NodeProperties.constructor;
    public static final Function2 d = NodeProperties.setModifier;
    public static final Function2 e = NodeProperties.setLocalMap;
    public static final Function2 f = NodeProperties.setMeasurePolicy;
    public static final Function2 g = NodeProperties.setCompositeKeyHash;
    public static final Function1 h = NodeProperties.reconcile;

    private c50() {
    }
}
