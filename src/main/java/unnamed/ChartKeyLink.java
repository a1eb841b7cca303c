package unnamed;

/** A link that opens the chart of a market key. */
public final class ChartKeyLink {
    public final String key;

    public ChartKeyLink(String key) {
        this.key = key;
    }
}
