package unnamed

import android.util.Log
import com.rallato.tabgreater.core.model.Watchlist
import com.rallato.tabgreater.core.model.WatchlistItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.coroutines.Continuation

// The flow operators and blocks WatchlistViewModel builds its state from, under the names it uses.

/**
 * The error handlers of the view model's flows: a failed source is logged and stands in with its
 * empty value (kind 9 the refresh interval, 10 shrink zeros, 7 the item counts, 8 the markets, 11
 * the sparklines, 12 the tickers).
 */
class FlowHandler(arity: Int, completion: Continuation<*>?, private val kind: Int) :
    suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable) {
        Log.w("WatchlistVM", "flow $kind failed", cause)
        collector.emit(
            when (kind) {
                9 -> Preferences.DEFAULT_WATCHLIST_INTERVAL_MS
                10 -> true
                else -> emptyMap<Any, Any>()
            },
        )
    }
}

/** The upstream with its errors handed to [handler] (Flow.catch; kind 1). */
class Buffer(upstream: Flow<Any?>, handler: suspend (FlowCollector<Any?>, Throwable) -> Unit, kind: Int) :
    Flow<Any?> by upstream.catch({ cause -> handler(this, cause) })

/** Two flows combined by [transform] (combine; kind 0). */
class Delayable(first: Flow<Any?>, second: Flow<Any?>, transform: suspend (Any?, Any?) -> Any?, kind: Int) :
    Flow<Any?> by combine(first, second, transform)

/**
 * The values the view model derives from its flows: kind 2 the selected watchlist's id, 3 the
 * market keys of the items, 4 the selected watchlist's period (24 hours without one).
 */
class DerivedFlow(upstream: Flow<Any?>, kind: Int) : Flow<Any?> by upstream.map({ value ->
    when (kind) {
        2 -> (value as Watchlist?)?.id
        3 -> (value as List<*>).mapTo(LinkedHashSet()) { MarketKey((it as WatchlistItem).key) }
        else -> (value as Watchlist?)?.period ?: DrawingKey.HOURS_24
    }
})

/**
 * Lays a drag's pending order (the item ids in loadingFlow) over the items: they take the order's
 * positions, items the order lacks follow in their own. The order stays pending (and the tiles in
 * custom order) until the watchlist or its sort changes, or storing it fails.
 */
class LoadingStateMerger(private val viewModel: WatchlistViewModel, completion: Continuation<*>?) :
    suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(items: Any?, pending: Any?): Any? {
        val list = items as List<WatchlistItem>
        val order = pending as List<Long>? ?: return list
        val index = order.withIndex().associate { it.value to it.index }
        val sorted = list.sortedWith(compareBy({ index[it.id] ?: Int.MAX_VALUE }, { it.position }))
        return sorted.mapIndexed { position, item -> WatchlistItem(item.id, item.watchlistId, item.key, position, item.accentColor) }
    }
}

/**
 * What a flow shows before its source answers (TransformingFlow's onStart action, given the
 * collector): kinds 4, 6 and 7 an empty map, 5 shrink zeros on.
 */
class TransformStep(arity: Int, completion: Continuation<*>?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(collector: Any?): Any? {
        (collector as FlowCollector<Any?>).emit(if (kind == 5) true else emptyMap<Any, Any>())
        return Unit
    }
}

/** A flow built from a collector block (flow { }; kind 4). */
class FlowSource(kind: Int, block: suspend (FlowCollector<Any?>) -> Unit) : Flow<Any?> by flow({ block(this) })

/** The item count of every watchlist, as the move sheet shows it (kind 1). */
class CollectionSyncContinuation(arity: Int, completion: Continuation<*>?, private val viewModel: WatchlistViewModel) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(viewModel.repository.dao.observeCounts())
    }
}

/** The selected item ids, item counts and shrink-zeros setting as one value. */
class SelectionCombiner(arity: Int, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(selectedIds: Any?, counts: Any?, shrinkZeros: Any?): Any? =
        SelectionSettings(shrinkZeros as Boolean, selectedIds as Set<*>, counts as Map<*, *>)
}

/** The items with their markets, tickers and sparklines as one value (kind 1). */
class StatusCombiner(arity: Int, completion: Continuation<*>?, kind: Int) : suspend (Any?, Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(items: Any?, markets: Any?, tickers: Any?, sparks: Any?): Any? =
        TileInputs(items as List<*>, markets as Map<*, *>, tickers as Map<*, *>, sparks as Map<*, *>)
}

/**
 * A job on an id: kind 4 remembers the selected watchlist (target the view model), kind 5 hands the
 * id to the caller's suspend block (target the block).
 */
class IdTask(private val target: Any, private val id: Long, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            (target as WatchlistViewModel).preferences.setLastWatchlistId(id)
        } else {
            (target as suspend (Long) -> Unit)(id)
        }
    }
}

/** Hands the selected item ids to the caller's suspend block (kind 3). */
class BulkSelectionTask(
    private val callback: suspend (Set<Long>) -> Unit,
    private val ids: Set<Long>,
    private val viewModel: WatchlistViewModel,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback(ids)
    }
}

/** The view model's transformLatest blocks; [index] as in the WatchlistCoroutine function. */
class WatchlistCoroutine(private val index: Int, completion: Continuation<*>?, private val viewModel: WatchlistViewModel) :
    suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, argument: Any?) =
        WatchlistCoroutine(index, viewModel, collector, argument)
}

/** The markets of a set of market keys, from the view model's market repository (kind 15). */
class ContinuationWrapper(private val kind: Int, private val collector: FlowCollector<Any?>, private val argument: Any?) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        collector.emit((argument as WatchlistViewModel).chartSettings.loadMarkets(value as Set<MarketKey>))
    }
}

/** combine's transform over the values array: mode 1 three values, 2 four, 3 five. */
class Combiner(completion: Continuation<*>?, private val transform: Any, private val mode: Int) :
    suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit(
            when (mode) {
                1 -> (transform as suspend (Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2])
                2 -> (transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3])
                else -> (transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(values[0], values[1], values[2], values[3], values[4])
            },
        )
    }
}

/** The array factory combine passes along (nulls of the flows' count). */
object Dispatchers2 {
    @JvmField
    val arrayFactory: () -> Array<Any?>? = { null }
}
