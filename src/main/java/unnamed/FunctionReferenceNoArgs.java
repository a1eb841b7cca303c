/*
 * Wraps a bound receiver so Kotlin callers can run its addSelected as a no-argument function; the
 * superclass holds the receiver and the reflection data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound function references without arguments; kind 8 is MarketViewModel::addSelected. */
public final class FunctionReferenceNoArgs extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public FunctionReferenceNoArgs(int arity, Object receiver, Class owner, String name, String signature, int flags,
            int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * A receiver of any other type throws ClassCastException.
     */
    @Override
    public Object invoke() {
        ((MarketViewModel) this.receiver).addSelected();
        return Unit.INSTANCE;
    }
}
