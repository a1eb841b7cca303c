package com.rallato.tabgreater.widget

import com.rallato.tabgreater.core.model.Ticker
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.SwitchableHelper

/** SwitchableHelper.buildWidgetModel's rules: stale after ten minutes, price, change and colour texts. */
class WidgetModelTest {
    private val now = 1_700_000_000_000L
    private val config = WidgetConfig("binance:BTC/USDT", 0xFF202121, 0.5f, true)

    private fun ticker(price: Double, at: Long, changePct: Double? = null, open: Double? = null) =
        Ticker("binance:BTC/USDT", price, open, null, null, null, null, changePct, null, null, at)

    private fun model(ticker: Ticker?, decimals: Int? = null, spark: List<Float> = emptyList()) =
        SwitchableHelper.buildWidgetModel(SwitchableHelper.ModeZero, config, ticker, decimals, spark, now)

    @Test
    fun staleAfterTenMinutesAndWithoutTicker() {
        assertFalse(model(ticker(64000.0, now - 600_000L)).stale)
        assertTrue(model(ticker(64000.0, now - 600_001L)).stale)
        val empty = model(null)
        assertTrue(empty.stale)
        assertFalse(empty.hasData)
        assertEquals("\u2014", empty.price)
        assertEquals("", empty.updatedLabel)
    }

    @Test
    fun pricesChangeAndColoursAreFormatted() {
        val btc = model(ticker(64000.5, now, changePct = -1.234), decimals = 2)
        assertEquals("BINANCE", btc.exchange)
        assertEquals("BTC/USDT", btc.pair)
        assertEquals("64,000.50", btc.price)
        assertEquals("-1.23%", btc.change)
        assertFalse(btc.changeUp)
        // Opacity 0.5 is 128 (0x80) over the background's RGB.
        assertEquals(0x80202121.toInt(), btc.backgroundArgb)
        val time = DateTimeFormatter.ofPattern("HH:mm:ss").format(Instant.ofEpochMilli(now).atZone(ZoneId.systemDefault()))
        assertEquals(time, btc.updatedLabel)
        // Below 1 the price takes 8 decimals and a run of zeros is shown as a subscript count.
        assertEquals("0.0\u2085123", model(ticker(0.00000123456, now)).price)
        // Without a change percent the change comes from the open price, then from the sparkline.
        assertEquals("+10.00%", model(ticker(110.0, now, open = 100.0)).change)
        val fromSpark = model(ticker(99.0, now), spark = listOf(100f, 101f))
        assertEquals("-1.00%", fromSpark.change)
        assertTrue(fromSpark.hasChange)
        assertFalse(model(ticker(99.0, now)).hasChange)
    }
}
