package unnamed;

import com.rallato.tabgreater.core.model.Market;
import com.rallato.tabgreater.feature.chart.ChartSettings;

/**
 * The chart screen's state: the market and its live figures as texts (an em dash where there is
 * none), whether it is starred in the current watchlist, and the chart settings in effect
 * ([request]). [isLive] is the shrink-zeros setting the price texts are drawn with.
 */
public final class ChartState {
    public final String key;
    public final Market market;
    public final boolean starred;
    public final String price;
    public final String change24h;
    public final boolean isPositive;
    public final boolean hasChange;
    public final String bid;
    public final String ask;
    public final String high;
    public final String low;
    public final String volume;
    public final boolean isLive;
    public final boolean drawingsVisible;
    public final boolean hasWatchlist;
    public final ChartSettings request;
    /** The market key the title's symbol is read from. */
    public final String currencyId;

    /** Bit i + 1 of mask (i from 0 for market) gives that field its default instead of the argument. */
    public ChartState(String key, Market market, boolean starred, String price, String change24h, boolean isPositive,
            boolean hasChange, String bid, String ask, String high, String low, String volume, boolean isLive,
            boolean drawingsVisible, boolean hasWatchlist, ChartSettings request, int mask) {
        this.key = key;
        this.market = (mask & 2) != 0 ? null : market;
        this.starred = (mask & 4) == 0 && starred;
        this.price = (mask & 8) != 0 || price == null ? "\u2014" : price;
        this.change24h = (mask & 16) != 0 || change24h == null ? "\u2014" : change24h;
        this.isPositive = (mask & 32) != 0 || isPositive;
        this.hasChange = (mask & 64) == 0 && hasChange;
        this.bid = (mask & 128) != 0 || bid == null ? "\u2014" : bid;
        this.ask = (mask & 256) != 0 || ask == null ? "\u2014" : ask;
        this.high = (mask & 512) != 0 || high == null ? "\u2014" : high;
        this.low = (mask & 1024) != 0 || low == null ? "\u2014" : low;
        this.volume = (mask & 2048) != 0 || volume == null ? "\u2014" : volume;
        this.isLive = (mask & 4096) == 0 && isLive;
        this.drawingsVisible = (mask & 8192) != 0 || drawingsVisible;
        this.hasWatchlist = (mask & 16384) == 0 && hasWatchlist;
        this.request = (mask & 32768) != 0 || request == null ? ChartSettingsCodec.defaults() : request;
        this.currencyId = key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChartState)) {
            return false;
        }
        ChartState s = (ChartState) o;
        return key.equals(s.key) && java.util.Objects.equals(market, s.market) && starred == s.starred
                && price.equals(s.price) && change24h.equals(s.change24h) && isPositive == s.isPositive
                && hasChange == s.hasChange && bid.equals(s.bid) && ask.equals(s.ask) && high.equals(s.high)
                && low.equals(s.low) && volume.equals(s.volume) && isLive == s.isLive
                && drawingsVisible == s.drawingsVisible && hasWatchlist == s.hasWatchlist && request.equals(s.request);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(key, market, starred, price, change24h, bid, ask, high, low, volume, isLive,
                drawingsVisible, hasWatchlist, request);
    }
}
