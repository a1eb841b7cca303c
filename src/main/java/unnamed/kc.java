package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings screen's click handlers that set one state: 20 shows the donate dialog, 21 closes
 * the picker, 22 and 23 close the Samsung and donate dialogs, 24 and 25 open the refresh rate and
 * refresh mode pickers, 26 shows the Samsung dialog.
 */
public final class kc implements Function0 {
    public final MutableState state;
    public final int kind;

    public kc(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
            case 26:
                state.setValue(Boolean.TRUE);
                break;
            case 21:
                state.setValue(SettingsDialog.NONE);
                break;
            case 24:
                state.setValue(SettingsDialog.INTERVAL);
                break;
            case 25:
                state.setValue(SettingsDialog.REFRESH_MODE);
                break;
            default:
                state.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
