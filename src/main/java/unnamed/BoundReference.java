package unnamed;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A function reference bound to its receiver (Kotlin's FunctionReferenceImpl). Kind 12 is
 * CoroutineUtils::showsOnlyChart bound to a NavController; its argument is a boxed MarketKey or
 * null.
 */
public final class BoundReference extends FunctionReferenceImpl implements Function1 {
    public final int kind;

    public BoundReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object key) {
        return CoroutineUtils.showsOnlyChart((NavController) receiver, key == null ? null : ((MarketKey) key).value);
    }
}
