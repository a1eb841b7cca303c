package unnamed

import com.rallato.tabgreater.core.model.Candle
import com.rallato.tabgreater.core.model.Market

/** Small parsing helpers shared by the exchange clients. */
object MarketMath {
    /** Letters and digits only, the asset names the app keys markets by. */
    @JvmField val ASSET = Regex("[A-Za-z0-9]+")

    /** Decimals of a tick size such as "0.01000" (2) or "1.00" (0), ignoring trailing zeros. */
    @JvmStatic
    fun decimalsOf(tickSize: String): Int {
        val dot = tickSize.indexOf('.')
        if (dot < 0) return 0
        var length = tickSize.length
        while (length > dot + 1 && tickSize[length - 1] == '0') length--
        return length - dot - 1
    }

    /** Percent change from [open] to [last], or null when there is no usable open. */
    @JvmStatic
    fun changePct(last: Double, open: Double?): Double? =
        if (open == null || open == 0.0) null else (last - open) / open * 100.0

    /** Candles by open time, oldest first, one per time; the last [limit] kept. */
    @JvmStatic
    fun tidy(candles: List<Candle>, limit: Int): List<Candle> =
        candles.distinctBy { it.openTime }.sortedBy { it.openTime }.takeLast(limit.coerceAtLeast(1))

    /** [market] as the exchange maps it: with a stock ticker it is filed as that stock, else as a coin. */
    @JvmStatic
    fun withAlias(market: Market, alias: String?): Market =
        if (alias == null) market
        else Market(market.key, market.nativeSymbol, market.pricePrecision, market.tickSize, market.active, AssetClass.STOCK, alias)
}
