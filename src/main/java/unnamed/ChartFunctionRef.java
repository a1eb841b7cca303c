/*
 * Adapts one Kotlin function-reference class to four ChartViewModel setters, chosen by the kind
 * number. invoke casts the bound receiver to the view model and the argument to the setter's
 * parameter type, calls the setter and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Bound one-argument references to the chart view model: 1 setMagnetMode, 2 setDrawingsVisible,
 * 6 setCandleType, 7 toggleIndicator.
 */
public final class ChartFunctionRef extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public ChartFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        ChartViewModel viewModel = (ChartViewModel) this.receiver;
        switch (kind) {
            case 1:
                viewModel.setMagnetMode((MagnetMode) value);
                break;
            case 2:
                viewModel.setDrawingsVisible((Boolean) value);
                break;
            case 6:
                viewModel.setCandleType((CandleOptions) value);
                break;
            // Any kind other than 1, 2 or 6, kind 7 included, toggles the indicator named by the
            // String argument.
            default:
                viewModel.toggleIndicator((String) value);
                break;
        }
        return Unit.INSTANCE;
    }
}
