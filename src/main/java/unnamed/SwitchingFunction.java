/*
 * Deferred composable call: invoke casts its first argument to a Composer and draws with one of
 * three renderers, each given the same dismiss callback and modifier.
 */
package unnamed;

import kotlin.Unit;

/** Calls one of three renderers, chosen by {@code kind}, with the given composer. */
public final class SwitchingFunction implements BinaryFunction {
    public final int kind;
    public final DismissCallback scope;
    public final Modifier block;

    public SwitchingFunction(DismissCallback dismissCallback, Modifier modifier, int i, int i2) {
        this.kind = i2;
        this.scope = dismissCallback;
        this.block = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unitValueInstance = Unit.INSTANCE;
        Modifier modifier = this.block;
        DismissCallback dismissCallback = this.scope;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 picks the first renderer, 1 the second, and any other value, negative ones
        // included, the third; every branch returns Unit.
        switch (i) {
            case 0:
                // Each renderer gets the value that Flags.updateChangedFlags returns for 1 as its
                // last argument.
                FirstRenderer.render(dismissCallback, modifier, composer, Flags.updateChangedFlags(1));
                return unitValueInstance;
            case 1:
                SecondRenderer.render(dismissCallback, modifier, composer, Flags.updateChangedFlags(1));
                return unitValueInstance;
            default:
                ThirdRenderer.render(dismissCallback, modifier, composer, Flags.updateChangedFlags(1));
                return unitValueInstance;
        }
    }
}
