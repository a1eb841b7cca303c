package unnamed;

import android.net.Uri;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's results and effect: 0 the export document chosen, 1 the import document
 * chosen, 2 back from the system settings (the battery state is read again), 3 the screen's
 * effect, which reads the battery state on entering.
 */
public final class t03 implements Function1 {
    public final SettingsViewModel vm;
    public final int kind;

    public t03(SettingsViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0:
                vm.export((Uri) value);
                return Unit.INSTANCE;
            case 1:
                vm.readImport((Uri) value);
                return Unit.INSTANCE;
            case 2:
                vm.refreshBattery();
                return Unit.INSTANCE;
            default:
                vm.refreshBattery();
                return (DisposableEffectResult) () -> { };
        }
    }
}
