package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Setters of a state by kind: 8 the search scope, 9 the sparkline switch; each stores the value it gets. */
public final class lc implements Function1 {
    public final MutableState state;
    public final int kind;

    public lc(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        state.setValue(value);
        return Unit.INSTANCE;
    }
}
