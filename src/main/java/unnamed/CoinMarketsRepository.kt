package unnamed

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * The popular coins list: the symbols of the top coins by market cap from [client], kept in
 * [store] so that the last good list is still shown when the server cannot be reached.
 */
class CoinMarketsRepository(private val store: ContextStore, private val client: CoinMarketsClient) {

    /** Upper-case coin symbols, largest market cap first; the stored list (or none) on failure. */
    suspend fun popularSymbols(): List<String> = withContext(Dispatchers.IO) {
        try {
            val request = Request.Builder().url(client.marketsUrl).header("Accept", "application/json").build()
            val body = client.httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("popular coins: HTTP ${response.code}")
                response.body?.string().orEmpty()
            }
            val symbols = client.handler.parse(body).map { it.symbol.trim().uppercase() }.filter { it.isNotEmpty() }.distinct()
            if (symbols.isNotEmpty()) store.write(KEY, symbols.joinToString(","))
            symbols
        } catch (e: IOException) {
            store.read(KEY)?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
        } catch (e: kotlinx.serialization.SerializationException) {
            store.read(KEY)?.split(',')?.filter { it.isNotEmpty() } ?: emptyList()
        }
    }

    private companion object {
        const val KEY = "popular_coins"
    }
}
