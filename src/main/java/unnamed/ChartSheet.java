package unnamed;

/** The chart's bottom sheets: drawing tools, candle type, indicators. */
public enum ChartSheet {
    DRAWING,
    CANDLE_TYPE,
    INDICATORS
}
