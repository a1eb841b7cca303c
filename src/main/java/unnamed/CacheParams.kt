package unnamed

import okhttp3.Request

/** What a rate-limited load is: its [name] and [period] (they make the key) and the [request] to send. */
class CacheParams(@JvmField val name: Any?, @JvmField val period: Any?, @JvmField val request: Request)
