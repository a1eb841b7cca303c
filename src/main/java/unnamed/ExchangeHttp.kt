package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
     * [ExchangeErrorLambda]).
     */
    suspend fun get(
        client: OkHttpClient, exchange: ExchangeId, baseUrl: String, path: String, params: List<Pair<String, String>>,
        errors: (ResponseData, String) -> Any?,
    ): String {
        val url = buildUrl(baseUrl, path, params)
        return send(client, exchange, path, url, Request.Builder().url(url).header("Accept", "application/json").build(), errors)
    }

    /** POST to [baseUrl] + [path] with an empty body (KuCoin's bullet token); as [get] otherwise. */
    suspend fun post(client: OkHttpClient, exchange: ExchangeId, baseUrl: String, path: String, errors: (ResponseData, String) -> Any?): String {
        val url = buildUrl(baseUrl, path, emptyList())
        val request = Request.Builder().url(url).header("Accept", "application/json").post(ByteArray(0).toRequestBody()).build()
        return send(client, exchange, path, url, request, errors)
    }

    private suspend fun send(client: OkHttpClient, exchange: ExchangeId, path: String, url: HttpUrl, request: Request, errors: (ResponseData, String) -> Any?): String {
        val parse: suspend (Response) -> Any? = { response ->
            val body = response.body?.string().orEmpty()
            if (!response.isSuccessful) {
                throw errors(ResponseData(response.code, response.headers), body) as Exception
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
}
