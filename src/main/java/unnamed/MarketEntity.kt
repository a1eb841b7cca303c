package unnamed

import com.rallato.tabgreater.core.model.Market
import com.rallato.tabgreater.core.model.`MarketKey$Companion`

/**
 * A row of the markets table: [code] is the base, [codeSuffix] the quote and [baseCode] the
 * underlying; [assetClass] holds the AssetClass name and [updatedAt] the catalogue fetch that
 * wrote the row.
 */
class MarketEntity(
    val key: String,
    val exchange: String,
    val code: String,
    val codeSuffix: String,
    val nativeSymbol: String,
    val pricePrecision: Int,
    val tickSize: Double?,
    val active: Boolean,
    val updatedAt: Long,
    val assetClass: String,
    val baseCode: String?,
) {
    /** The market, or null when the stored key or asset class is not one the app knows. */
    fun toMarket(): Market? {
        val marketKey = `MarketKey$Companion`.validatedOrNull(key) ?: return null
        val asset = AssetClass.entries.firstOrNull { it.name == assetClass } ?: return null
        return Market(marketKey, nativeSymbol, pricePrecision, tickSize, active, asset, baseCode)
    }
}

/** The row of a fetched market: exchange, base and quote come from its key "<exchange>:<base>/<quote>". */
fun Market.toEntity(fetchedAt: Long): MarketEntity {
    val pair = key.substringAfter(':')
    return MarketEntity(
        key,
        key.substringBefore(':'),
        pair.substringBefore('/'),
        pair.substringAfter('/'),
        nativeSymbol,
        pricePrecision,
        tickSize,
        active,
        fetchedAt,
        assetClass.name,
        underlying,
    )
}
