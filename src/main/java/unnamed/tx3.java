package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 9: the match count of the other scope tapped; the search switches to that scope. */
public final class tx3 implements Function0 {
    public final MutableState scope;
    public final int kind;

    public tx3(MutableState scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        scope.setValue(scope.getValue() == AssetClass.STOCK ? AssetClass.CRYPTO : AssetClass.STOCK);
        return Unit.INSTANCE;
    }
}
