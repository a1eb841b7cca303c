package unnamed;

import com.rallato.tabgreater.core.model.Market;

/** A list entry that carries the market it shows; the list lambdas read its key, tick size and precision. */
public final class MarketWrapper {
    public final Market market;

    public MarketWrapper(Market market) {
        this.market = market;
    }
}
