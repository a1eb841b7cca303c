package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A picker option's click: the option goes to primary (which stores it) and to secondary (which
 * closes the sheet). The kinds (13 refresh interval, 15 period, 16 sort, 17 tile size) behave alike.
 */
public final class OptionActionCallback implements uw0 {
    public final Function1 primary;
    public final Function1 secondary;
    public final Object option;
    public final int kind;

    public OptionActionCallback(Function1 primary, Function1 secondary, Object option, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.option = option;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        primary.invoke(option);
        secondary.invoke(option);
        return Unit.INSTANCE;
    }
}
