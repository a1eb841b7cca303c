package unnamed;

import com.rallato.tabgreater.core.model.Market;

import java.util.List;

/** One search of the widget configuration: the scope searched, its markets, and the match count in the other scope. */
public final class TickerResult {
    public final AssetClass a;
    public final List<Market> b;
    public final int c;

    public TickerResult(AssetClass scope, List<Market> markets, int otherCount) {
        this.a = scope;
        this.b = markets;
        this.c = otherCount;
    }
}
