package unnamed;

/** A tile's figures for the watchlist period: price, change in percent and absolute, high, low, volume. */
public final class QuoteMetrics {
    public final Double price;
    public final Double changePercent;
    public final Double change;
    public final Double high;
    public final Double low;
    public final Double volume;

    public QuoteMetrics(Double price, Double changePercent, Double change, Double high, Double low, Double volume) {
        this.price = price;
        this.changePercent = changePercent;
        this.change = change;
        this.high = high;
        this.low = low;
        this.volume = volume;
    }
}
