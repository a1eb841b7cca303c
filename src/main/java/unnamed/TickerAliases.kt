package unnamed

import java.util.Locale

/**
 * The stock a tokenized-stock asset stands for ("AAPLX" for Apple as an xStock, "AAPLON" as an
 * Ondo token): the exchanges list such tokens beside the coins, and the app files them as stocks
 * under the stock's own ticker.
 */
object TickerAliases {
    /** The stock ticker of [base] from its currency categories, or null for a coin. */
    @JvmStatic
    fun resolve(base: String, categories: List<String>): String? {
        val names = categories.map { it.lowercase(Locale.ROOT) }
        return when {
            names.any { "xstock" in it } -> withSuffix(base, "X")
            names.any { "ondo" in it } -> withSuffix(base, "ON")
            else -> null
        }
    }

    /** [base] less its token [suffix] ("AAPLX", "X" gives "AAPL"); a base without it is the ticker itself. */
    @JvmStatic
    fun withSuffix(base: String, suffix: String): String =
        if (base.length > suffix.length && base.endsWith(suffix, ignoreCase = true)) base.dropLast(suffix.length) else base
}
