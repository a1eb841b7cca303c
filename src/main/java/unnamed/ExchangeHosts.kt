package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response

/**
 * The one setting that points the app at a stand-in for the exchange servers: the system property
 * [PROPERTY] (for example `http://127.0.0.1:8089`). When it is set, every request the client sends
 * (REST calls and WebSocket upgrades alike) goes to that address instead, with the real host kept
 * in the Host header so the stand-in knows which exchange is asked. Unset, nothing changes.
 */
object ExchangeHosts {
    const val PROPERTY = "tabgreater.exchange.url"

    /** Adds the redirect to [builder] when the setting is present; read when the client is built. */
    @JvmStatic
    fun redirect(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        val target = System.getProperty(PROPERTY)?.trim().orEmpty()
        if (target.isEmpty()) return builder
        val base = target.toHttpUrl()
        return builder.addInterceptor(Interceptor { chain -> forward(chain, base) })
    }

    private fun forward(chain: Interceptor.Chain, base: okhttp3.HttpUrl): Response {
        val request = chain.request()
        val url = request.url
        val moved = url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()
        return chain.proceed(request.newBuilder().url(moved).header("Host", url.host).build())
    }
}
