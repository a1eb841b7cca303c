package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * State factories by kind: 0 the sparkline switch (on), 1 whether the stored configuration was
 * applied yet (no).
 */
public final class n04 implements Function0 {
    public final int kind;

    public n04(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return RuntimeHelpers.mutableStateOf(kind == 0 ? Boolean.TRUE : Boolean.FALSE);
    }
}
