/*
 * Guards one HTTP request with state shared in registry, read each time under its lock. A refusal
 * recorded for the key, or an active pause for the exchange, throws before any network call.
 * Otherwise the call is enqueued and the coroutine suspends until ContinuationCallback resumes it
 * through ResponseHandler.
 */
package unnamed

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class RefreshGuard(
    val registry: ScopedCache,
    val exchange: ExchangeId,
    val client: OkHttpClient,
    val request: Request,
    val key: String,
    val parse: suspend (Response) -> Any?,
) {
    suspend fun run(): Any? {
        // A stored refusal is reported as status 403 when FORBIDDEN and as 451 for any other kind.
        val refusal = synchronized(registry) { registry.refusals[key] }
        if (refusal != null) {
            throw ExchangeRequestException(
                exchange,
                if (refusal == FailureKind.FORBIDDEN) 403 else 451,
                "This request was refused by the exchange; retry manually",
                refusal,
            )
        }
        // pausedUntil is compared with System.nanoTime in milliseconds. A missing entry yields a
        // non-positive value and so never pauses.
        val backoffMs = synchronized(registry) {
            (registry.pausedUntil[exchange] ?: 0L) - System.nanoTime() / 1_000_000
        }
        if (backoffMs > 0) {
            // With no stored reason the pause is reported as DEFERRED, and RATE_LIMITED is
            // reported as DEFERRED too.
            val reason = synchronized(registry) { registry.pauseReasons[exchange] } ?: FailureKind.DEFERRED
            throw ExchangeRequestException(
                exchange,
                429,
                "Refresh is temporarily paused by the exchange",
                if (reason == FailureKind.RATE_LIMITED) FailureKind.DEFERRED else reason,
                backoffMs,
            )
        }
        // newBuilder keeps the shared client's settings while only this call gets the 30-second
        // overall timeout.
        val call = client.newBuilder().callTimeout(30L, TimeUnit.SECONDS).build().newCall(request)
        val onResponse = ResponseHandler(parse, client, exchange, registry, key)
        return suspendCancellableCoroutine { cont ->
            cont.invokeOnCancellation { call.cancel() }
            call.enqueue(ContinuationCallback(cont, onResponse))
        }
    }
}
