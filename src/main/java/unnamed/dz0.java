package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 4: the transparency slider moved; the opacity (1 minus the transparency) goes to the callback. */
public final class dz0 implements Function1 {
    public final Function1 onAlphaChange;
    public final int kind;

    public dz0(Function1 onAlphaChange, int kind) {
        this.onAlphaChange = onAlphaChange;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object transparency) {
        onAlphaChange.invoke(1.0F - (Float) transparency);
        return Unit.INSTANCE;
    }
}
