package unnamed

import java.io.IOException

/**
 * A failed exchange request: the HTTP [statusCode], what it means for the app ([kind]) and, for a
 * pause, how long is left ([retryAfterMs]).
 */
open class ExchangeRequestException(
    @JvmField val exchange: ExchangeId?,
    @JvmField val statusCode: Int,
    message: String,
    @JvmField val kind: FailureKind? = FailureKind.forStatus(statusCode),
    @JvmField val retryAfterMs: Long? = null,
) : IOException(message) {
    /** The shape the error mappers call; bit 8 of [defaults] leaves [kind] to the status. */
    constructor(exchange: ExchangeId?, statusCode: Int, message: String, kind: FailureKind?, defaults: Int) :
        this(exchange, statusCode, message, if (defaults and 8 != 0) FailureKind.forStatus(statusCode) else kind, null)
}

/** HTTP 451, or a body saying so: the exchange does not serve this region. */
class RegionBlockedException(exchange: ExchangeId?, message: String) :
    ExchangeRequestException(exchange, 451, message, FailureKind.REGION_RESTRICTED) {
    constructor(message: String) : this(null, message)
}
