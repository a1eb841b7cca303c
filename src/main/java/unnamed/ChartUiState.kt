package unnamed

/** The market and timeframe a chart shows. */
data class ChartRequest(@JvmField val marketKey: String, @JvmField val interval: Timeframe)

/**
 * What the chart area shows: loading, the chart, or why there is none. Not sealed: the first
 * commit's Java UnsupportedState (this device has no WebView) extends it too.
 */
abstract class ChartUiState

/** The page or its first bars are on their way for [request]. */
data class ChartLoading(@JvmField val request: ChartRequest?) : ChartUiState()

/** The page shows [request]'s bars. */
data class ChartReady(@JvmField val request: ChartRequest?) : ChartUiState()

/**
 * No chart for [request]: [reason] is the exchange's failure kind, or null when the renderer
 * itself failed; [retryable] and [retryAfterMs] tell whether and when to try again.
 */
data class ChartError(
    @JvmField val request: ChartRequest?,
    @JvmField val message: String?,
    @JvmField val retryable: Boolean,
    @JvmField val retryAfterMs: Long,
    @JvmField val reason: FailureKind?,
) : ChartUiState()

/** The session code's names for the same states. */
typealias ChartFailure = ChartRequest
typealias ChartPending = ChartLoading
typealias ChartFailed = ChartError
