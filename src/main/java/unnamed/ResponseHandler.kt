package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * What [RefreshGuard] does with a response: a 429 or 418 pauses the exchange for its Retry-After
 * (seconds; a minute when absent), a 403 or 451 refuses the request key until it is evicted; then
 * [parse] turns the response into the result or the exchange's own error.
 */
class ResponseHandler(
    val parse: suspend (Response) -> Any?,
    val client: OkHttpClient,
    val exchange: ExchangeId,
    val registry: ScopedCache,
    val key: String,
) {
    fun handle(response: Response, cont: Continuation<Any?>) {
        when (response.code) {
            418, 429 -> {
                val seconds = response.header("Retry-After")?.trim()?.toLongOrNull()
                RateLimitRegistry.markRateLimited(client, exchange, if (seconds != null) seconds * 1000L else 60_000L)
            }
            403, 451 -> synchronized(registry) {
                registry.refusals[key] = if (response.code == 403) FailureKind.FORBIDDEN else FailureKind.REGION_RESTRICTED
            }
        }
        // The body is closed once parse is done, whether it read it or failed.
        val closing: suspend (Response) -> Any? = { r -> r.use { parse(it) } }
        closing.startCoroutine(response, cont)
    }
}
