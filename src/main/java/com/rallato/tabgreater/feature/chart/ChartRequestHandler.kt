package com.rallato.tabgreater.feature.chart

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.WebView
import com.rallato.tabgreater.core.model.Market
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import unnamed.BarSubscription
import unnamed.ChartReady
import unnamed.ChartBootstrap
import unnamed.ChartEventSink
import unnamed.ChartFailed
import unnamed.ChartFailure
import unnamed.ChartJson
import unnamed.ChartPending
import unnamed.ChartPeriods
import unnamed.ChartPreferenceSource
import unnamed.DrawingsLoader
import unnamed.DrawingsLock
import unnamed.FailureKind
import unnamed.MagnetMode
import unnamed.MarketKey as MarketId
import unnamed.MarketRepository
import unnamed.MarketText
import unnamed.ReplyCallback
import unnamed.ReplyRunnable
import unnamed.ReplyTarget
import unnamed.Resolution
import unnamed.SubscriptionGuard
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the chart session state that decides whether an incoming request or reply is still
 * current, and posts every reply through the main looper.
 */
class ChartRequestHandler(
    val scope: CoroutineScope,
    val sink: ChartEventSink,
    val marketRepository: MarketRepository,
    val preferences: ChartPreferenceSource,
) {
    @Volatile var webView: WebView? = null
    var subscribeJob: Job? = null
    var lastSubscribe: SubscribeBarReq? = null
    var alive = false
    @Volatile var chartSessionId: Long = 0
    @Volatile var drawingGeneration: Long = 0
    @Volatile var pendingMarketSeq: Long = 0
    @Volatile var lastFailure: ChartFailure? = null
    @Volatile var pendingFailure: ChartFailure? = null
    val mainHandler = Handler(Looper.getMainLooper())
    @Volatile var lastDrawingsGeneration: Long = -1L
    @Volatile var snapshotWarmInFlight: Long = -1L
    val drawingsLock = DrawingsLock()
    val stackLoaded = MutableStateFlow(false)
    val cursorEpoch = MutableStateFlow<Any>(ChartPending(null))
    val cursorEpoch_: StateFlow<Any> = cursorEpoch.asStateFlow()
    val drawingsEpoch = MutableStateFlow(DrawingState.DEFAULT)
    val drawingsEpoch_: StateFlow<DrawingState> = drawingsEpoch.asStateFlow()
    val snapshotMemo = ConcurrentHashMap<MarketId, String>()
    /**
     * Unlimited capacity means sending never suspends, but queued items are never dropped either,
     * so the queue grows until it is consumed.
     */
    val zoomQueue = Channel<Any>(Channel.UNLIMITED)

    init {
        // Bootstrap runs on the IO dispatcher as soon as the handler is constructed, so it may
        // still be running when the first request arrives.
        scope.launch(Dispatchers.IO) { ChartBootstrap.run(this@ChartRequestHandler) }
    }

    companion object {
        /** Decodes the request payload, logging and returning null when it cannot be parsed. */
        fun <T> decodePayload(req: Req, serializer: KSerializer<T>): T? {
            val result = runCatching { ChartJson.json.decodeFromString(serializer, req.payload) }
            val error = result.exceptionOrNull()
            if (error != null) {
                Log.w("chart", "bad ${req.method} payload: ${error.message}")
            }
            return result.getOrNull()
        }
    }

    /** Marks the renderer as failed and publishes a retryable error state. */
    fun reportFailure(failure: ChartFailure, message: String = "The chart renderer could not be started.") {
        lastFailure = failure
        // Resetting the flag makes awaitStackLoaded suspend again until the stack reports loaded
        // once more.
        stackLoaded.value = false
        cursorEpoch.value = ChartFailed(failure, message, true, 0L, null)
    }

    /** Suspends until the chart stack reports that it has loaded. */
    suspend fun awaitStackLoaded() {
        // Returns immediately if the stack is already loaded; otherwise suspends until the flag
        // becomes true.
        stackLoaded.first { it }
    }

    fun cancelSubscription() {
        subscribeJob?.cancel()
        subscribeJob = null
        lastSubscribe = null
        alive = false
    }

    /** Builds the drawings payload for a market, optionally forcing every drawing to one magnet mode. */
    suspend fun buildDrawingsPayload(market: Market, magnetMode: MagnetMode?): String {
        val marketId = market.key
        // A cached snapshot wins, and the loader runs only on a cache miss; the loader may still
        // return null.
        val stored = snapshotMemo[MarketId(marketId)]
            ?: withContext(Dispatchers.IO) { DrawingsLoader.load(this@ChartRequestHandler, marketId) }
        var drawings: List<Drawing> = emptyList()
        // A null, blank or unparsable snapshot yields an empty drawing list instead of an error.
        if (stored != null && !stored.isBlank()) {
            val element = runCatching { ChartJson.json.parseToJsonElement(stored) }.getOrNull()
            if (element != null) {
                drawings = DrawingsCodec.parse(element)
            }
        }
        if (magnetMode != null) {
            drawings = drawings.map { drawing ->
                val magnet = when (magnetMode.ordinal) {
                    0 -> "normal"
                    1 -> "weak_magnet"
                    2 -> "strong_magnet"
                    else -> throw NoWhenBranchMatchedException()
                }
                drawing.copy(magnet = magnet)
            }
        }
        val payload = DrawingsPayload(
            MarketId(marketId).parts().exchange,
            MarketText.afterDelimiter(':', marketId, marketId),
            drawings,
        )
        return ChartJson.json.encodeToString(DrawingsPayload.serializer(), payload)
    }

    fun isCurrentSession(sessionId: Long): Boolean = sessionId == chartSessionId

    /** True when the request belongs to the current sequence, session and drawing generation. */
    fun isCurrentRequest(req: Req, seq: Long): Boolean {
        // The sequence number must match exactly. A session id or generation left null in the
        // request is not checked, so only values that are present can reject it.
        if (seq == pendingMarketSeq) {
            val sessionId = req.sessionId
            if (sessionId != null && sessionId != chartSessionId) {
                return false
            }
            val generation = req.drawingGeneration
            if (generation != null && generation != drawingGeneration) {
                return false
            }
            return true
        }
        return false
    }

    fun replyError(
        target: ReplyTarget,
        id: String?,
        error: String,
        failureKind: FailureKind,
        retryable: Boolean,
        retryAfterMs: Long = 0L,
        callback: ReplyCallback? = null,
    ) {
        // Without an id there is nothing to correlate the reply with, so it is dropped silently.
        if (id == null) {
            return
        }
        val json = buildJsonObject {
            put("id", id)
            put("error", error)
            put("failureKind", failureKind.name)
            put("retryable", retryable)
            put("retryAfterMs", retryAfterMs)
        }.toString()
        // Posting keeps the reply on the main thread, which the WebView requires, no matter which
        // dispatcher the caller is on.
        mainHandler.post(ReplyRunnable(callback, target, json, 2))
    }

    fun replyResult(target: ReplyTarget, id: String?, result: JsonElement, callback: ReplyCallback?) {
        if (id == null) {
            return
        }
        val json = buildJsonObject {
            put("id", id)
            put("result", result)
        }.toString()
        mainHandler.post(ReplyRunnable(callback, target, json, 2))
    }

    /** Resolves the market and resolution for a request, or null when either is unknown. */
    suspend fun resolveMarket(
        exchange: String?,
        symbol: String?,
        periodValue: Int,
        periodUnit: String,
    ): Pair<Market, Resolution>? {
        val key = ChartJson.marketKey(exchange, symbol) ?: return null
        // The period is checked before the repository lookup, so an unsupported period never
        // reaches the repository.
        val resolution = ChartPeriods.byPeriod[ChartPeriod(periodValue, periodUnit)] ?: return null
        val market = marketRepository.getMarket(key)
        if (market != null) {
            return Pair(market, resolution)
        }
        return null
    }

    fun rejectSuperseded(target: ReplyTarget, req: Req) {
        // Superseded requests are reported as deferred and retryable, so the caller can resend
        // rather than treat this as a failure.
        replyError(target, req.id, "This chart request was superseded.", FailureKind.DEFERRED, true)
    }

    fun subscribeBars(
        req: SubscribeBarReq,
        target: ReplyTarget,
        id: String?,
        seq: Long,
        sessionId: Long,
        generation: Long,
    ) {
        // The guard captures sequence, session and generation at call time, so results from a
        // subscription that has since been replaced can be recognised as stale.
        val guard = SubscriptionGuard(seq, this, sessionId, generation)
        // Only one bar subscription runs at a time; the previous job is cancelled before its
        // replacement starts.
        subscribeJob?.cancel()
        subscribeJob = scope.launch(Dispatchers.IO) {
            BarSubscription.run(this@ChartRequestHandler, req, target, id, guard)
        }
    }

    /** Where the session's adapters, drawings and settings come from. */
    val cacheStore: ChartPreferenceSource get() = preferences

    /** The chart state the screen shows (cursorEpoch, read-only). */
    @JvmField val chartStateView: StateFlow<Any> = cursorEpoch_

    /** The request shown before the current one, and the market sequence it had. */
    @Volatile var lastSnapshot: ChartFailure? = null
    @Volatile var previousGeneration: Long = 0

    /** The market sequence the page shows (taken with tg.setMarket), or -1 when it shows none. */
    @Volatile var displayedGeneration: Long = -1L

    /** The last load the screen asked for (see [shouldReload]). */
    @Volatile var requestedGeneration: Long = Long.MIN_VALUE

    /** True while [seq] is the market sequence the session shows. */
    fun isCurrent(seq: Long): Boolean = seq == pendingMarketSeq

    /** True, once, for each new load the screen asks for (a new market, timeframe or retry). */
    fun shouldReload(requested: Long): Boolean {
        if (requested == requestedGeneration) return false
        requestedGeneration = requested
        return true
    }

    /** Drops what belonged to the previous market: its live bars and its drawings' generation. */
    fun reset() {
        cancelSubscription()
        drawingGeneration += 1
        lastDrawingsGeneration = -1L
    }

    /** Suspends until the page has loaded; true when a WebView still holds it. */
    suspend fun awaitReady(): Boolean {
        awaitStackLoaded()
        return webView != null
    }

    /** The page's report on its data: the chart is ready, or fails with the exchange's reason. */
    fun onDataState(state: ChartDataState) {
        val request = lastFailure
        cursorEpoch.value = if (state.ready) {
            ChartReady(request)
        } else {
            val reason = FailureKind.entries.firstOrNull { it.name == state.failureKind } ?: FailureKind.UNAVAILABLE
            ChartFailed(request, state.error, state.retryable, state.retryAfterMs, reason)
        }
    }

    /** Keeps the drawings the page sends for its market (chart_drawings) and acknowledges them. */
    suspend fun saveDrawings(payload: DrawingsPayload, req: Req, target: ReplyTarget) {
        val key = ChartJson.marketKey(payload.exchange, payload.ticker)?.value
            ?: return replyError(target, req.id, "unknown market ${payload.exchange}:${payload.ticker}", FailureKind.INVALID_MARKET, false)
        val json = ChartJson.json.encodeToString(DrawingsPayload.serializer(), payload)
        drawingsLock.withLock {
            snapshotMemo[MarketId(key)] = json
            preferences.saveDrawings(key, json)
            lastDrawingsGeneration = req.drawingGeneration ?: drawingGeneration
        }
        replyResult(target, req.id, JsonNull, null)
    }
}
