package unnamed;

import kotlin.jvm.functions.Function1;

/** The value a tile is ordered by: kind 20 its price, 21 its change percent; null when unknown. */
public final class ValueSelector implements Function1 {
    public final int kind;

    public ValueSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SortableRow row = (SortableRow) value;
        return kind == 20 ? row.price : row.changePercent;
    }
}
