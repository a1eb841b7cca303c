/*
 * Holds constant colours and text styles for the widget configuration screen, plus the default
 * ticker chip lists; colours are kept as Compose's packed Color value in a Long.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Color(Long) reads the number as ARGB in sRGB and .value is the packed form, so 0xFF141515
 * becomes 0xFF14151500000000, not the same number.
 */
private fun argb(value: Long): Long = Color(value).value.toLong()

/** The widget configuration screen's colours, packed: background, fields, borders, text and accent. */
object ld3 {
    @JvmField val a = argb(0xFF141515)
    @JvmField val c = argb(0xFF202121)
    @JvmField val d = argb(0xFF3A3B3C)
    @JvmField val e = argb(0xFFFFFFFF)
    @JvmField val f = argb(0xFF9AA0A6)
    @JvmField val h = argb(0xFF4C8DFF)
    @JvmField val i = argb(0xFFFFFFFF)
}

/** The widget configuration screen's text styles, from the title (a) to the link (n). */
object md3 {
    /**
     * Styles a, b, h, j and m use this colour; d, e, f and g set no colour at all, leaving it to
     * where they are applied.
     */
    private val text = Color(0xFFE6E8EB)
    private val secondary = Color(0xFF9AA0A6)

    @JvmField val a = TextStyle(color = text, fontSize = 20.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val b = TextStyle(color = text, fontSize = 16.sp, fontWeight = FontWeight.Medium)
    @JvmField val c = TextStyle(color = secondary, fontSize = 11.sp)
    @JvmField val d = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val e = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    @JvmField val f = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Medium)
    @JvmField val g = TextStyle(fontSize = 11.sp)
    @JvmField val h = TextStyle(color = text, fontSize = 15.sp)
    @JvmField val i = TextStyle(color = secondary, fontSize = 13.sp)
    @JvmField val j = TextStyle(color = text, fontSize = 16.sp)
    @JvmField val k = TextStyle(color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
    @JvmField val l = TextStyle(color = secondary, fontSize = 14.sp)
    @JvmField val m = TextStyle(color = text, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
    /**
     * Same blue as ld3.h, the screen's accent.
     */
    @JvmField val n = TextStyle(color = Color(0xFF4C8DFF), fontSize = 13.sp, fontWeight = FontWeight.Medium)
}

/** The popular chips shown before the lists load: crypto symbols and stock tickers. */
object DefaultTickers {
    @JvmField
    val list: List<String> = listOf("BTC", "ETH", "SOL", "XRP", "BNB", "DOGE")

    @JvmField
    val stocks: List<String> = listOf("AAPL", "TSLA", "NVDA", "MSFT", "AMZN", "GOOGL")
}
