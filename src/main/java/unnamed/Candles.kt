package unnamed

import com.rallato.tabgreater.core.model.Candle

/** A [Candle] built with the Kotlin parameter names the MEXC candle reader passes. */
fun Candle(openTime: Long, open: Double, high: Double, low: Double, close: Double, volume: Double, isClosed: Boolean): Candle =
    Candle(openTime, open, high, low, close, volume, isClosed)
