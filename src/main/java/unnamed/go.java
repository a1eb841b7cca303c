/*
 * Click handler for the scope tabs: each invoke passes one AssetClass to onScopeSelected, chosen
 * from kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Scope tabs tapped by kind: 5 chooses crypto, 6 stocks. */
public final class go implements Function0 {
    public final Function1 onScopeSelected;
    public final int kind;

    public go(Function1 onScopeSelected, int kind) {
        this.onScopeSelected = onScopeSelected;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Any kind other than 5 maps to STOCK, so kind 6 selects stocks.
        onScopeSelected.invoke(kind == 5 ? AssetClass.CRYPTO : AssetClass.STOCK);
        return Unit.INSTANCE;
    }
}
