package com.rallato.tabgreater.feature.chart;

/**
 * The chart's saved settings. Its generated serializer takes the serializers of its timeframe,
 * candle type, indicator list and magnet mode from DefaultProvider kinds 14 to 17.
 */
public final class ChartSettings {
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }
}
