/*
 * Builds widget display data and runs ticker searches. buildWidgetModel turns a widget config, an
 * optional ticker and a sparkline into the strings and flags of a WidgetRenderModel.
 * loadTickerList searches MarketStore in one asset class. When that search finds nothing, it
 * counts the matches in the other class. The companion holds three shared instances with modes 0,
 * 1 and 2.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Point
import android.graphics.Rect
import android.inputmethodservice.InputMethodService
import android.os.Build
import android.text.TextUtils
import android.view.Display
import android.view.WindowManager
import com.rallato.tabgreater.core.model.Ticker
import com.rallato.tabgreater.widget.WidgetConfig
import com.rallato.tabgreater.widget.WidgetRenderModel
import java.time.Instant
import java.time.ZoneId
import java.util.Locale
import javax.net.ssl.SSLSocket

class SwitchableHelper(val mode: Int) {

  companion object {
    val ModeZero = SwitchableHelper(0)
    val ModeOne = SwitchableHelper(1)
    val ModeTwo = SwitchableHelper(2)

    /**
     * The last three parameters default to values taken from the ticker and the sparkline, so
     * callers normally pass only the first six.
     */
    fun buildWidgetModel(
      helper: SwitchableHelper,
      config: WidgetConfig,
      ticker: Ticker?,
      decimalsParam: Int?,
      sparkline: List<Float>,
      currentTimeMs: Long,
      lastUpdateMs: Long? = ticker?.timestamp,
      isStale: Boolean? = null,
      prevFromSparkline: Double? = sparkline.firstOrNull()?.toDouble(),
    ): WidgetRenderModel {
      val zone: ZoneId = ZoneId.systemDefault()
      val lastUpdate = lastUpdateMs
      val symbol = config.key
      // Change percent: the ticker's own value, else derived from prevClose, else from prevFromSparkline
      val changePct = ticker?.let { t ->
        t.changePct ?: run {
          // The base used here is the ticker's open price. For example, price 110 over open 100
          // gives 10.0. A null, zero, negative or non-finite base gives null.
          val pc = t.open
          if (pc != null && pc > 0.0 && pc.isFinite()) ((t.price - pc) / pc) * 100.0 else null
        } ?: run {
          val pf = prevFromSparkline
          if (pf != null && pf > 0.0 && pf.isFinite()) ((t.price - pf) / pf) * 100.0 else null
        }
      }
      val decimals = decimalsParam
        ?: if (ticker != null && !(ticker.price >= 1.0)) 8 else 2
      val sign = MarketKey.parse(symbol).prefix.uppercase(Locale.ROOT)
      val pair = TextHelpers.substringAfter(':', symbol, symbol)
      val price = if (ticker != null) {
        val formatted = Money.toParts(3, Money.round(ticker.price, decimals))
        val power = formatted.power
        if (power != null) {
          val digits = power.toString()
          // shift the digits into the Unicode subscript range
          val subscript = StringBuilder(digits.length)
          for (ch in digits) {
            subscript.append(ch + 8272)
          }
          HashAndConcat.concat(formatted.text, subscript.toString(), formatted.suffix)
        } else {
          formatted.text
        }
      } else {
        "\u2014"
      }

      val moveStr = Money.format(changePct)
      // A missing change counts as 0, so priceUp is true in that case.
      val priceUp = (changePct ?: 0.0) >= 0.0
      val hasData = ticker != null
      // The limit is 600000 ms, so a ticker 600001 ms old is stale. An explicit isStale overrides
      // this check.
      val stale = isStale ?: (ticker == null || (currentTimeMs - ticker.timestamp) > 10 * 60 * 1000L) // >10m
      val updatedAt = lastUpdate?.let {
        // time-of-day only
        val t = Instant.ofEpochMilli(it).atZone(zone).toLocalTime()
        String.format(Locale.ROOT, "%02d:%02d:%02d", t.hour, t.minute, t.second)
      } ?: ""
      val bgARGB = config.backgroundArgb
      // Alpha is clamped to 0..1, scaled and rounded into the top byte, and the background's RGB
      // bytes are kept. For example, 0.5 gives 0.5*255+0.5 = 128, so the top byte is 0x80.
      val alpha = ((config.alpha.coerceIn(0f, 1f) * 255.0f + 0.5f).toInt() shl 24) or (bgARGB.toInt() and 0x00FFFFFF)
      val showSpark = config.showSparkline

      return WidgetRenderModel(
        symbol,
        sign,
        pair,
        price,
        moveStr,
        priceUp,
        hasData,
        stale,
        updatedAt,
        alpha,
        showSpark,
        sparkline,
        changePct != null
      )
    }

  }

  suspend fun loadTickerList(
    query: String,
    assetClass: AssetClass,
    limit: Int,
    networkSource: MarketStore
  ): TickerResult {
    // A blank query returns an empty result without touching the network.
    if (query.isBlank()) { // blank search
      return TickerResult(assetClass, emptyList(), 0)
    }

    val primary = networkSource.search(query, limit, assetClass)

    val foundInOtherCount = if (primary.isEmpty()) {
      // STOCK falls back to CRYPTO; every other class falls back to STOCK.
      val other = if (assetClass == AssetClass.STOCK) AssetClass.CRYPTO else AssetClass.STOCK
      // Only the size of this second search is kept, and it is capped at 101 whatever limit was
      // requested.
      networkSource.search(query, 101, other).size
    } else 0

    return TickerResult(assetClass, primary, foundInOtherCount)
  }
}
