package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The widget tile's text fit (TextLayoutMeasure). */
class TextLayoutMeasureTest {
    @Test
    fun aCompactTileWithoutRoomForTheSparklineFallsBackToTheNormalLayout() {
        val metrics = TextLayoutMeasure.computeMetricsAdaptive(160f, 40f, "BTC/USDT", "64,000.00", "+1.25%", true, true, 1f)
        assertEquals(0f, metrics.availableHeight)
        assertFalse(metrics.showPrice)
    }
}
