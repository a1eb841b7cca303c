/*
 * Setter lambda for the widget's colour and opacity states: invoke unboxes the incoming value and
 * writes it into the captured primitive state.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Setters by kind: 6 the background colour (a packed colour), 7 the opacity. */
public final class ji3 implements Function1 {
    public final int kind;
    public final Object state;

    public ji3(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        // Kind 6 expects a Long and a MutableLongState; every other kind expects a Float and a
        // MutableFloatState. A mismatched pair throws ClassCastException.
        if (kind == 6) {
            ((MutableLongState) state).setLongValue((Long) value);
        } else {
            ((MutableFloatState) state).setFloatValue((Float) value);
        }
        return Unit.INSTANCE;
    }
}
