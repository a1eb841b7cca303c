/*
 * Forwards a click from the import dialog to the view model, with kind choosing confirm or
 * dismiss.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The import dialog's answers: 0 confirm, 1 dismiss. */
public final class r03 implements Function0 {
    public final SettingsViewModel vm;
    public final int kind;

    public r03(SettingsViewModel vm, int kind) {
        this.vm = vm;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // 0 confirms, and every other kind dismisses.
        if (kind == 0) {
            vm.confirmImport();
        } else {
            vm.dismissImport();
        }
        return Unit.INSTANCE;
    }
}
