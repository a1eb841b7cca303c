/*
 * Wraps a bound receiver so Kotlin callers can run its onScopeChange as a one-argument function;
 * the superclass holds the receiver and the reflection data.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound one-argument function references; kind 15 is MarketViewModel::onScopeChange. */
public final class FunctionReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public FunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    /**
     * A receiver that isn't a MarketViewModel or a value that isn't an AssetClass throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object value) {
        ((MarketViewModel) this.receiver).onScopeChange((AssetClass) value);
        return Unit.INSTANCE;
    }
}
