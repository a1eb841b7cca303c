package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The settings pickers' choices, then the picker closes: 0 the watchlist refresh rate (ms), 1 the widget refresh mode. */
public final class s03 implements Function1 {
    public final SettingsViewModel vm;
    public final Function0 dismiss;
    public final int kind;

    public s03(SettingsViewModel vm, Function0 dismiss, int kind) {
        this.vm = vm;
        this.dismiss = dismiss;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            vm.setWatchlistInterval((Long) value);
        } else {
            vm.setRefreshMode((RefreshMode) value);
        }
        dismiss.invoke();
        return Unit.INSTANCE;
    }
}
