package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Bound function references without arguments: 7 SettingsViewModel.cancelImport. */
public final class m7 extends FunctionReferenceImpl implements Function0 {
    public final int kind;

    public m7(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ((SettingsViewModel) receiver).cancelImport();
        return Unit.INSTANCE;
    }
}
