package unnamed;

import com.rallato.tabgreater.core.model.Ticker;

/**
 * A tile's figures for its watchlist period. Over 24 hours they come from the exchange's ticker;
 * over 7 or 30 days the change is measured from the sparkline's first price and the range is the
 * sparkline's. The live ticker price wins over the sparkline's last point.
 */
public final class QuoteMath {
    private QuoteMath() {
    }

    public static QuoteMetrics computeMetrics(DrawingKey period, Ticker ticker, Sparkline sparkline) {
        Double price = ticker != null ? Double.valueOf(ticker.price) : sparkline != null ? sparkline.lastValue : null;
        if (price == null) {
            return new QuoteMetrics(null, null, null, null, null, null);
        }
        if (period == DrawingKey.HOURS_24 && ticker != null) {
            Double open = ticker.open;
            Double percent = ticker.changePct;
            Double change = null;
            if (open != null && open > 0.0) {
                change = price - open;
                if (percent == null) {
                    percent = change / open * 100.0;
                }
            } else if (percent != null && percent > -100.0) {
                // The change follows from the percent when the exchange sends no open price.
                change = price - price / (1.0 + percent / 100.0);
            }
            Double volume = ticker.quoteVolume != null ? ticker.quoteVolume : ticker.volume;
            return new QuoteMetrics(price, percent, change, ticker.high, ticker.low, volume);
        }
        Double base = sparkline != null ? sparkline.baseValue : null;
        Double change = null;
        Double percent = null;
        if (base != null && base > 0.0) {
            change = price - base;
            percent = change / base * 100.0;
        }
        Double high = sparkline != null ? sparkline.high : null;
        Double low = sparkline != null ? sparkline.low : null;
        return new QuoteMetrics(price, percent, change, high, low, null);
    }
}
