/*
 * Tests ChartUtils' candle arithmetic on UTC instants. Aggregation from fifteen-minute bars to
 * hours, and from days to months, checks the folded OHLC, the volume and the closed flag. Period
 * starts are checked for weeks, months and negative times. The remaining tests check the choice of
 * source timeframe and the rejection of a target that is not coarser.
 */
package unnamed

import com.rallato.tabgreater.core.model.Candle
import java.time.Instant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The candle arithmetic in ChartUtils: period starts, resampling to coarser bars, source choice. */
class ChartUtilsTest {
    /**
     * Instant.parse reads the ISO text as UTC.
     */
    private fun t(iso: String) = Instant.parse(iso).toEpochMilli()

    /**
     * Each source bar has a volume of 1.0, so a folded bar's volume counts its source bars.
     */
    private fun m15(iso: String, open: Double, high: Double, low: Double, close: Double, closed: Boolean = true) =
        Candle(t(iso), open, high, low, close, 1.0, closed)

    @Test
    fun fifteenMinuteBarsMakeHourBarsThatAreCompleteOnlyWhenTheyCoverTheHour() {
        // 10:00 hour: open 10.0 from the first bar, high max(12, 13, 12.5) = 13, low min(9, 10, 8)
        // = 8, close 9.5, volume 3. 11:00 hour: open 9.5, high 11, low 9, close 10.3, volume 4.
        val bars = ChartUtils.aggregateCandles(listOf(
            m15("2024-03-04T10:15:00Z", 10.0, 12.0, 9.0, 11.0),
            m15("2024-03-04T10:30:00Z", 11.0, 13.0, 10.0, 12.0),
            m15("2024-03-04T10:45:00Z", 12.0, 12.5, 8.0, 9.5),
            m15("2024-03-04T11:00:00Z", 9.5, 10.0, 9.0, 9.8),
            m15("2024-03-04T11:15:00Z", 9.8, 11.0, 9.7, 10.5),
            m15("2024-03-04T11:30:00Z", 10.5, 10.6, 10.1, 10.2),
            m15("2024-03-04T11:45:00Z", 10.2, 10.4, 10.0, 10.3, closed = false),
        ), Timeframe.M15, Timeframe.H1) as List<Candle>
        assertEquals(listOf(t("2024-03-04T10:00:00Z"), t("2024-03-04T11:00:00Z")), bars.map { it.openTime })
        // The 10:00 bar starts at 10:15, so it is not complete; its OHLC and volume fold the three bars.
        assertEquals(Candle(t("2024-03-04T10:00:00Z"), 10.0, 13.0, 8.0, 9.5, 3.0, false), bars[0])
        // The 11:00 bar covers the hour but its last source bar is still open.
        assertEquals(Candle(t("2024-03-04T11:00:00Z"), 9.5, 11.0, 9.0, 10.3, 4.0, false), bars[1])
    }

    @Test
    fun weeksStartOnMondayAndMonthsOnTheFirstInUtc() {
        // 2024-03-10 is a Sunday, so its week still starts on Monday 03-04.
        assertEquals(t("2024-03-04T00:00:00Z"), ChartUtils.periodStart(t("2024-03-10T23:59:00Z"), Timeframe.W1))
        assertEquals(t("2024-02-01T00:00:00Z"), ChartUtils.periodStart(t("2024-02-29T12:00:00Z"), Timeframe.MN1))
        assertEquals(t("2024-03-01T00:00:00Z"), ChartUtils.nextPeriodStart(t("2024-02-01T00:00:00Z"), Timeframe.MN1))
        // Negative times round down, not toward zero: -1 s falls in the minute starting at -60 s.
        assertEquals(-60_000L, ChartUtils.periodStart(-1_000L, Timeframe.M1))
        // 35 days from February 1: February 1 to 29 is 29 days, and March 1 to 6 is 6 more.
        val daily = (0 until 35).map { Candle(t("2024-02-01T00:00:00Z") + it * 86_400_000L, 1.0, 2.0, 0.5, 1.5, 1.0, true) }
        val months = ChartUtils.aggregateCandles(daily, Timeframe.D1, Timeframe.MN1) as List<Candle>
        // February 2024 has 29 days, all there: complete; March has only its first six.
        assertEquals(listOf(29.0, 6.0), months.map { it.volume })
        assertEquals(listOf(true, false), months.map { it.closed })
    }

    @Test
    fun theSourceIsTheLargestFinerTimeframeThatTilesTheTarget() {
        val kraken = setOf(Timeframe.M1, Timeframe.M5, Timeframe.M15, Timeframe.M30, Timeframe.H1, Timeframe.H4, Timeframe.D1, Timeframe.W1)
        // A week does not tile a month, so D1 is the largest usable source.
        assertEquals(Timeframe.D1, ChartUtils.largestCompatibleTimeframe(Timeframe.MN1, kraken))
        // W1 is in the set but is not finer than the target, so D1 is chosen.
        assertEquals(Timeframe.D1, ChartUtils.largestCompatibleTimeframe(Timeframe.W1, kraken))
        // Both M5 and H1 tile four hours; the larger, H1, wins.
        assertEquals(Timeframe.H1, ChartUtils.largestCompatibleTimeframe(Timeframe.H4, setOf(Timeframe.M5, Timeframe.H1)))
        // Nothing is finer than one minute, so there is no source.
        assertNull(ChartUtils.largestCompatibleTimeframe(Timeframe.M1, kraken))
    }

    @Test
    fun aTargetThatIsNotCoarserIsRefused() {
        val error = runCatching { ChartUtils.aggregateCandles(emptyList<Candle>(), Timeframe.H1, Timeframe.H1) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
        assertEquals("target 1h must be coarser than source 1h", error!!.message)
        // An empty input with a valid pair of timeframes gives an empty result rather than an
        // error.
        assertFalse(ChartUtils.aggregateCandles(emptyList<Candle>(), Timeframe.H1, Timeframe.H4).iterator().hasNext())
    }
}
