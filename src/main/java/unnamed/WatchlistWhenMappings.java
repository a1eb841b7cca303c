package unnamed;

/** The when-mapping over Freshness that WatchlistStateBuilder's hint reads: OLD 1, CURRENT 2, others 0. */
public final class WatchlistWhenMappings {
    public static final int[] $SwitchMap$unnamed$PriceFreshness = new int[Freshness.values().length];

    static {
        $SwitchMap$unnamed$PriceFreshness[Freshness.OLD.ordinal()] = 1;
        $SwitchMap$unnamed$PriceFreshness[Freshness.CURRENT.ordinal()] = 2;
    }

    private WatchlistWhenMappings() {
    }
}
