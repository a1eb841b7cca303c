package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Handlers with two captured values: 11 (back while drawing) cancels the drawing and drops the
 * selection; 12 picks a toolbar chip's timeframe.
 */
public final class ParamLambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ParamLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke() {
        if (kind == 11) {
            ((ChartViewModel) first).sendEvent(CancelAndDeselect.INSTANCE);
        } else {
            ((Function1) first).invoke(second);
        }
        return Unit.INSTANCE;
    }
}
