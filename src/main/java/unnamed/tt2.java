package unnamed;

import kotlin.jvm.functions.Function0;

/** The settings screen's saveable state initialisers: 5 the open picker (none), 6 and 7 the Samsung and donate dialog flags. */
public final class tt2 implements Function0 {
    public final int kind;

    public tt2(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 5:
                return RuntimeHelpers.mutableStateOf(SettingsDialog.NONE);
            default:
                return RuntimeHelpers.mutableStateOf(Boolean.FALSE);
        }
    }
}
