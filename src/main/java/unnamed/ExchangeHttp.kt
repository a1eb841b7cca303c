package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * GET requests of the exchange clients. Each goes through [RateLimitRegistry.loadWithCache], so a
 * paused exchange or a refused request fails before anything is sent (see [RefreshGuard]), equal
 * requests in flight are sent once, and a failed response becomes the exchange's error.
 */
object ExchangeHttp {

    /**
     * [baseUrl] + [path] with [params] as the query; the body text of a successful response. A
     * failed one becomes the exception [errors] makes of it (the exchange's mapper in
     * [ExchangeErrorLambda]), or [errorFor]'s when there is none.
     */
    suspend fun get(
        client: OkHttpClient, exchange: ExchangeId, baseUrl: String, path: String, params: List<Pair<String, String>>,
        errors: ((ResponseData, String) -> Any?)? = null,
    ): String {
        val url = buildUrl(baseUrl, path, params)
        val request = Request.Builder().url(url).header("Accept", "application/json").build()
        val parse: suspend (Response) -> Any? = { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw errors?.invoke(ResponseData(response.code, response.headers), body) as Exception? ?: errorFor(exchange, response, body)
            }
            body
        }
        @Suppress("UNCHECKED_CAST")
        val block = parse as (Any?, Any?) -> Any?
        return suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            RateLimitRegistry.loadWithCache(exchange, client, CacheParams(path, url.query, request), block, cont)
        } as String
    }

    fun buildUrl(baseUrl: String, path: String, params: List<Pair<String, String>>): HttpUrl {
        val builder = (baseUrl.trimEnd('/') + path).toHttpUrl().newBuilder()
        for ((name, value) in params) builder.addQueryParameter(name, value)
        return builder.build()
    }

    /**
     * The exception for a failed response: 451 is a region block, 429 and 418 a rate limit (with
     * the Retry-After when sent), anything else a failed request; the message quotes up to 200
     * characters of the body.
     */
    fun errorFor(exchange: ExchangeId, response: Response, body: String): Exception {
        val status = response.code
        val snippet = body.take(200)
        val name = exchange.displayName
        return when (status) {
            451 -> RegionBlockedException(exchange, "$name is unavailable in this region (HTTP $status): $snippet")
            418, 429 -> {
                val retryAfter = response.header("Retry-After")
                val suffix = if (retryAfter != null) ", retry after $retryAfter s" else ""
                ExchangeRequestException(exchange, status, "$name rate limit hit (HTTP $status$suffix): $snippet",
                    FailureKind.RATE_LIMITED, retryAfter?.trim()?.toLongOrNull()?.times(1000L))
            }
            else -> ExchangeRequestException(exchange, status, "$name request failed (HTTP $status): $snippet")
        }
    }
}
