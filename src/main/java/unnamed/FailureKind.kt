package unnamed

/** Why an exchange request failed in a way the app reports: paused, deferred or refused. */
enum class FailureKind {
    /** HTTP 429 or 418: the exchange asked the app to slow down. */
    RATE_LIMITED,

    /** Not sent now; the exchange is paused for a while. */
    DEFERRED,

    /** HTTP 403: the request was refused. */
    FORBIDDEN,

    /** HTTP 451: the exchange does not serve this region. */
    REGION_RESTRICTED,

    /** The chart asked for a market or period the app does not know. */
    INVALID_MARKET,

    /** Any other failure: the exchange could not be reached or answered in a way the app cannot read. */
    UNAVAILABLE;

    companion object {
        /** The kind an HTTP status stands for, or null for other failures. */
        @JvmStatic
        fun forStatus(status: Int): FailureKind? = when (status) {
            418, 429 -> RATE_LIMITED
            403 -> FORBIDDEN
            451 -> REGION_RESTRICTED
            else -> null
        }
    }
}
