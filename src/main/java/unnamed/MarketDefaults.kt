package unnamed

import com.rallato.tabgreater.core.model.Market

/**
 * The suggestions the search screen shows for an empty query: [items] in the stock scope,
 * [selected] in the crypto scope until the popular coins list arrives.
 */
object MarketDefaults {
    val items: List<String> = listOf("AAPL", "MSFT", "NVDA", "TSLA", "AMZN", "GOOGL", "META", "SPY")

    val selected: List<String> = listOf("BTC", "ETH", "SOL", "XRP", "BNB", "DOGE", "ADA", "LINK")
}

/** The search screen's flags: the catalogue is loading, a search is running, the screen is done. */
data class ViewSettings(val creditAutoRefresh: Boolean, val creditBarHidden: Boolean, val closed: Boolean = false)

/** One search: its scope, the markets found, and how many the other scope has when none were. */
data class FetchResult(val mode: AssetClass, val results: List<Market>, val otherCount: Int)
