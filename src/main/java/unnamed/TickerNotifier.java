package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The chart screen's handlers that set one state: 3 closes the clear-drawings dialog, 4 leaves
 * fullscreen, 5 closes the open sheet, 6 opens the clear-drawings dialog.
 */
public final class TickerNotifier implements Function0 {
    public final MutableState state;
    public final int kind;

    public TickerNotifier(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                state.setValue(null);
                break;
            case 6:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
