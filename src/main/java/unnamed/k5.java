package unnamed;

import androidx.compose.material3.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The switches at the end of the settings rows: 20 shrink zeros, 21 Wi-Fi only. */
public final class k5 implements Function2 {
    public final int kind;
    public final SettingsViewModel vm;
    public final State state;

    public k5(int kind, SettingsViewModel vm, State state) {
        this.kind = kind;
        this.vm = vm;
        this.state = state;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = (Integer) changedObj;
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            SettingsState current = (SettingsState) state.getValue();
            boolean checked = kind == 20 ? current.shrinkZeros : current.widgetSettings.wifiOnly;
            Function1<Boolean, Unit> onChange = value -> {
                if (kind == 20) {
                    vm.setShrinkZeros(value);
                } else {
                    vm.setWifiOnly(value);
                }
                return Unit.INSTANCE;
            };
            SwitchKt.Switch(checked, onChange, null, null, true, SettingsScreen.switchColors(composer), null, composer, 0, 92);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
