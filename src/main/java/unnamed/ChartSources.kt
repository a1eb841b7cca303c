package unnamed

import android.util.Log
import com.rallato.tabgreater.feature.chart.ChartRequestHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** What a chart session reads and keeps: the chart settings, the exchange adapters, the drawings. */
interface ChartPreferenceSource {
    val persistGate: Flow<ChartSettings>

    fun adapterFor(exchange: ExchangeId): ExchangeAdapter?

    /** The stored drawings payload of a market, or null when it has none. */
    suspend fun loadDrawings(marketKey: String): String?

    suspend fun saveDrawings(marketKey: String, payload: String)
}

/** Where the page's log lines go. */
fun interface ChartEventSink {
    fun log(kind: String, text: String)

    companion object {
        /** Android's log, tag "chart". */
        @JvmField val LOGCAT = ChartEventSink { kind, text ->
            if (kind == "error") Log.e("chart", text) else Log.i("chart", text)
        }
    }
}

/** Work a new session starts with: it reads the chart settings once, so the first chart does not wait for the file. */
object ChartBootstrap {
    suspend fun run(handler: ChartRequestHandler) {
        runCatching { handler.preferences.persistGate.first() }
            .onFailure { Log.w("chart", "chart settings unreadable: ${it.message}") }
    }
}

/** Reads a market's stored drawings into the session's snapshot cache. */
object DrawingsLoader {
    suspend fun load(handler: ChartRequestHandler, marketKey: String): String? {
        val stored = handler.preferences.loadDrawings(marketKey) ?: return null
        handler.snapshotMemo[MarketKey(marketKey)] = stored
        return stored
    }
}

/** Orders the writes of one session's drawings. */
class DrawingsLock {
    private val mutex = Mutex()

    suspend fun <T> withLock(block: suspend () -> T): T = mutex.withLock { block() }
}

/**
 * The market sequence, session and drawing generation a bar subscription started under; once
 * any of them moves on, its bars are stale.
 */
class SubscriptionGuard(
    @JvmField val seq: Long,
    private val handler: ChartRequestHandler,
    @JvmField val sessionId: Long,
    @JvmField val generation: Long,
) : () -> Boolean {
    fun isCurrent(): Boolean =
        handler.pendingMarketSeq == seq && handler.chartSessionId == sessionId && handler.drawingGeneration == generation

    /** The check the bar collector (ChartSync case 1) makes before each push. */
    override fun invoke(): Boolean = isCurrent()
}
