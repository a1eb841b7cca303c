/*
 * Passes its argument as a Timeframe to the receiver's ChartViewModel.setTimeframe and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound one-argument function references: 5 ChartViewModel.setTimeframe. */
public final class s extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public s(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * Ignores kind; a receiver that is not a ChartViewModel, or an argument that is not a
     * Timeframe, throws ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        ((ChartViewModel) this.receiver).setTimeframe((Timeframe) value);
        return Unit.INSTANCE;
    }
}
