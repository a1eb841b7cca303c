package com.rallato.tabgreater.feature.chart;

import java.util.List;

import unnamed.CandleOptions;
import unnamed.MagnetMode;
import unnamed.Timeframe;

/**
 * The chart's saved settings. Its generated serializer takes the serializers of its timeframe,
 * candle type, indicator list and magnet mode from DefaultProvider kinds 14 to 17.
 */
public final class ChartSettings {
    public static final Companion Companion = new Companion();
    public final Timeframe timeframe;
    public final CandleOptions candleType;
    /** The selected indicators (IndicatorSpec), in registry order. */
    public final List indicators;
    public final MagnetMode magnet;
    public final boolean logScale;
    public final boolean autoScale;
    /** The timeframes offered in the toolbar (Timeframe), shortest first. */
    public final List favorites;
    /** Whether the chart screen has been opened before. */
    public final boolean visited;

    public ChartSettings(Timeframe timeframe, CandleOptions candleType, List indicators, MagnetMode magnet,
            boolean logScale, boolean autoScale, List favorites, boolean visited) {
        this.timeframe = timeframe;
        this.candleType = candleType;
        this.indicators = indicators;
        this.magnet = magnet;
        this.logScale = logScale;
        this.autoScale = autoScale;
        this.favorites = favorites;
        this.visited = visited;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ChartSettings)) {
            return false;
        }
        ChartSettings s = (ChartSettings) o;
        return timeframe == s.timeframe && candleType == s.candleType && indicators.equals(s.indicators)
                && magnet == s.magnet && logScale == s.logScale && autoScale == s.autoScale
                && favorites.equals(s.favorites) && visited == s.visited;
    }

    @Override
    public int hashCode() {
        return ((timeframe.hashCode() * 31 + candleType.hashCode()) * 31 + indicators.hashCode()) * 31
                + magnet.hashCode() * 7 + (logScale ? 2 : 0) + (autoScale ? 1 : 0) + favorites.hashCode() + (visited ? 4 : 0);
    }

    public static final class Companion {
    }
}
