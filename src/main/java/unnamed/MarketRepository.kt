/*
 * Keeps market entities in a Room database and serves searches and lookups from those stored rows.
 * resolve checks whether an exchange's stored rows are stale. If they are, it fetches new ones
 * through the registry's fetcher and writes the rows together with a refresh stamp. refreshMarket
 * runs resolve under refreshSemaphore, keyed by the exchange, and refresh launches refreshMarket
 * for every registered source at once. search, getMarket and loadMarkets read only from the
 * database and drop markets whose source has no registered fetcher.
 */
package unnamed

import androidx.room.util.appendPlaceholders
import androidx.room.util.performSuspending
import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import java.util.concurrent.CancellationException

class MarketRepository(

    private val database: MarketDao,
    private val marketIndex: EntryRegistry,
    expiryClock: ApkFileSource,

    ) : MarketStore {
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Gives a time in milliseconds; resolve ignores it (treats it as zero) whenever it is later
     * than the current time.
     */
    private val expiryClock: () -> Long = expiryClock
    private val refreshSemaphore = KeyedSemaphore(1)

    companion object {
        // Shorter codes sort first, then codes alphabetically, then suffixes, so "BTC" comes
        // before "BTCUP".
        private val sortComparators: Comparator<MarketEntity> =
            compareBy({ it.code.length }, { it.code }, { it.codeSuffix })
        val codePattern = Regex("[35][LS]")

        /**
         * True when the entity's code is its base code followed by a `[35][LS]` marker.
         */
        @JvmStatic
        fun isValidKey(nu: MarketEntity): Boolean {
            val code = nu.code
            val noteTypeCode = nu.baseCode
            return if (
                noteTypeCode != null
                && code.startsWith(noteTypeCode, false)
            ) {
                // The comparison is case-sensitive; for example, code "ABC3L" with base code "ABC"
                // leaves "3L", which matches, while code "ABC" leaves an empty string, which does
                // not.
                val s = code.substring(noteTypeCode.length)
                codePattern.matches(s)
            } else {
                false
            }
        }
    }

    /**
     * Fetches the markets of [i] unless its data was stored less than a day ago
     * and is not older than the expiry time.
     */
    override suspend fun resolve(i: ExchangeId): Result<Unit> {
        // An exchange with no fetcher counts as success and nothing is written.
        val fetcher = marketIndex.fetcherFor(i) ?: return Result.success(Unit)
        return try {
            val now = clock()
            // A missing stamp becomes 0, so an exchange that was never refreshed is always stale.
            val lastRefresh = performSuspending(database.db, true, false, MarketDaoQuery(10, i.id)) as Long?
            val lastRefreshTime = lastRefresh ?: 0L
            // 86400000 ms = one day
            val isFresh = now - lastRefreshTime < 86400000L
            // Only an expiry time in the past can force a refetch; for example, with now=1000,
            // expiry=500 and a last refresh at 400, the data is fresh but older than the expiry,
            // so it is fetched again.
            val expiryTime = expiryClock().takeUnless { it > now } ?: 0L
            if (isFresh && lastRefreshTime >= expiryTime) {
                return Result.success(Unit)
            }
            val markets = fetcher.fetchAll()
            // An empty fetch keeps the old rows and writes no stamp, so the next call tries again.
            if (markets.isEmpty()) {
                return Result.success(Unit)
            }
            // The stamp records when the fetch finished, not when resolve started.
            val fetchedAt = clock()
            val entities = markets.map { it.toEntity(fetchedAt) }
            performSuspending(database.db, false, true, DaoAction(25, database, entities))
            performSuspending(database.db, false, true, SourceRefreshStamp(i.id, fetchedAt, 0))
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun search(
        str: String,
        limit: Int,
        category: AssetClass?
    ): List<Market> {
        if (limit <= 0) return emptyList()

        // Keeps only letters, digits and the '/' that separates the suffix
        val builder = StringBuilder(str.length)
        // For example, "  btc/usd-t " becomes "BTC/USDT", giving base "BTC" and suffix "USDT";
        // extra slashes are removed from the suffix.
        val normalized = str.trim().uppercase(Locale.ROOT)
        for (ch in normalized) {
            if (ch in 'A'..'Z' || ch in '0'..'9' || ch == '/') {
                builder.append(ch)
            }
        }
        val cleaned = builder.toString()
        val separator = cleaned.indexOf('/')
        val query = if (separator < 0) {
            SearchQuery(cleaned, null)
        } else {
            SearchQuery(
                cleaned.substring(0, separator),
                cleaned.substring(separator + 1).replace("/", "")
            )
        }
        val base = query.base
        val suffix = query.suffix
        // An input of only "/" or of symbols gives an empty base and an empty suffix.
        if (base.isEmpty() && suffix.isNullOrEmpty()) {
            return emptyList()
        }

        val categoryCode = category?.name
        // Keying by market key removes rows that several queries return; the order does not matter
        // because the results are sorted later.
        val matches = LinkedHashMap<String, MarketEntity>()
        if (suffix != null) {
            // Each query fetches limit*4 rows because the source filter and toMarket can drop rows
            // before the limit is applied.
            val rows = performSuspending(
                database.db, true, false,
                MarketSearchQuery(limit * 4, 0, base, categoryCode, suffix)
            ) as List<MarketEntity>
            for (nu in rows) {
                matches[nu.key] = nu
            }
        } else {
            // Stock searches also run the query with an empty suffix.
            if (category == AssetClass.STOCK) {
                val exactRows = performSuspending(
                    database.db, true, false,
                    MarketSearchQuery(limit * 4, 0, base, categoryCode, "")
                ) as List<MarketEntity>
                for (nu in exactRows) {
                    matches[nu.key] = nu
                }
            }
            val prefixRows = performSuspending(
                database.db, true, false,
                MarketSearchQuery(limit * 4, 1, base, "$base%", categoryCode)
            ) as List<MarketEntity>
            for (nu in prefixRows) {
                matches[nu.key] = nu
            }
            val extendedRows = performSuspending(
                database.db, true, false,
                QueryExecutor(limit * 4, 2, base, categoryCode)
            ) as List<MarketEntity>
            for (nu in extendedRows) {
                val code = nu.code
                val codeSuffix = nu.codeSuffix
                // Keeps rows whose code plus suffix extends the typed text; for example, base
                // "ABC3L" matches code "ABC" with suffix "3L".
                if (base.length > code.length && (code + codeSuffix).startsWith(base, false)) {
                    matches[nu.key] = nu
                }
            }
        }

        var comparator: Comparator<MarketEntity> = sortComparators
        if (category == AssetClass.STOCK && query.base.isNotEmpty()) {
            // For stocks, an exact code match ranks first, then shorter codes, and then the
            // default order.
            comparator = compareBy<MarketEntity>({ it.code != query.base }, { it.code.length })
                .then(comparator)
        }

        val sourceIds = HashSet<String>()
        for (source in marketIndex.fetchers.keys) {
            sourceIds.add(source.id)
        }

        return matches.values.asSequence()
            .filter { MarketKey(it.key).source.id in sourceIds }
            .sortedWith(comparator)
            .mapNotNull { it.toMarket() }
            .take(limit)
            .toList()
    }

    override suspend fun refreshMarket(qo: ExchangeId): Result<Unit> {
        return refreshSemaphore.withPermit(qo) { resolve(qo) }
    }

    override suspend fun refresh() {
        // coroutineScope waits for every launch; resolve turns its errors into a Result, so one
        // failing source does not cancel the others.
        coroutineScope {
            for (source in marketIndex.fetchers.keys) {
                launch { refreshMarket(source) }
            }
        }
    }

    override suspend fun getMarket(key: MarketKey): Market? {
        val source = key.source
        // A key whose source is not registered returns null without querying the database.
        if (!marketIndex.fetchers.containsKey(source)) return null
        val nu = performSuspending(database.db, true, false, MarketDaoQuery(9, key.value)) as MarketEntity?
        if (nu != null) {
             return nu.toMarket()
        }
        return null


    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun loadMarkets(markets: Collection<MarketKey>): Map<MarketKey, Market> {
        if (markets.isEmpty()) return emptyMap()

        val validMarketIds = markets.filter { marketIndex.fetchers.containsKey(it.source) }

        if (validMarketIds.isEmpty()) {
            return emptyMap()
        }

        val resultMap = LinkedHashMap<MarketKey, Market>(validMarketIds.size)

        val validStringKeys = validMarketIds.map { it.value }
        // Duplicate keys are removed, and each chunk of at most 900 keys keeps the bound
        // parameters under SQLite's variable limit.
        for (chunk in validStringKeys.distinct().chunked(900)) {

            val builder = StringBuilder()
            builder.append("SELECT * FROM markets WHERE market_key IN (")
            appendPlaceholders(builder, chunk.size)

            val sql = builder.append(")").toString()
            val selection = MarketDaoListQuery(1, sql, chunk)

            val nuList = performSuspending(database.db, true, false, selection) as List<MarketEntity>


            for (nu in nuList) {
                val market = nu.toMarket() ?: continue
                // Rows that toMarket cannot convert are left out, so the map can have fewer
                // entries than the keys requested.
                resultMap[MarketKey(market.key)] = market
            }
        }

        return resultMap

    }
}
