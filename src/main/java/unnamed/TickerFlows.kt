package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation

// The flows and blocks the WatchlistCoroutine function builds the items, tickers and sparklines of
// the selected watchlist from, under the names it uses.

/** A flow of one value (kind 2) or of a collector block (kind 4). */
class SimpleFlow(kind: Int, value: Any?) : Flow<Any?> by (
    if (kind == 2) flowOf(value) else flow({ (value as suspend (FlowCollector<Any?>) -> Unit)(this) })
)

/** Room's observing query flow over [tables], read by [block]. */
object QueryFlows {
    @JvmStatic
    fun create(database: RoomDatabase, tables: Array<String>, block: (SQLiteConnection) -> Any?): Flow<Any?> =
        createFlow(database, false, tables, block)
}

/** The watchlist_items rows as watchlist items (kind 2). */
class MappedFlow(upstream: Flow<Any?>, kind: Int) :
    Flow<Any?> by upstream.map({ rows -> (rows as List<WatchlistItemEntity>).map { it.toItem() } })

/** Flow.buffer with the capacity's constant (-1 conflated). */
object BufferedFlows {
    @JvmStatic
    fun buffer(flow: Flow<Any?>, capacity: Int): Flow<Any?> = flow.buffer(capacity)
}

/** channelFlow over a producer block. */
object BlockFlows {
    @JvmStatic
    fun create(block: suspend (ProducerScope<Any?>) -> Unit): Flow<Any?> = channelFlow { block(this) }
}

/**
 * Keeps the tickers of [keys] fresh while collected: the saved ones first, then a refresh every
 * poll interval, each answered with a Unit (kind 14).
 */
class RepositoryBlock(
    private val keys: Set<*>,
    private val repository: TickerRepository,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val marketKeys = keys.mapTo(LinkedHashSet()) { it as MarketKey }
        repository.loadCached(marketKeys)
        scope.send(Unit)
        while (scope.isActive) {
            repository.refresh(marketKeys)
            scope.send(Unit)
            delay(repository.pollIntervalMs)
        }
    }
}

/** The repository's clock every 30 seconds, so confirmations age into OLD on screen (kind 11). */
class RepositoryTask(kind: Int, completion: Continuation<*>?, private val repository: TickerRepository) :
    suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        while (true) {
            collector.emit(repository.elapsedNow())
            delay(30_000L)
        }
    }
}

/** The states of [keys] out of the repository's, their freshness measured at the clock's time. */
class ItemFilter(private val keys: Set<*>, completion: Continuation<*>?) : suspend (Any?, Any?, Any?) -> Any? {
    override suspend fun invoke(refreshed: Any?, states: Any?, now: Any?): Any? =
        (states as Map<*, *>).filterKeys { it in keys }.mapValues { (it.value as MarketState).refresh(now as Long) }
}

/** Drops repeated equal values. */
object FlowWrappers {
    @JvmStatic
    fun wrap(flow: Flow<Any?>): Flow<Any?> = flow.distinctUntilChanged()
}

/** combine of three flows with a 3-value transform (kind 5). */
class ComposedFlow(kind: Int, flows: Array<Flow<Any?>>, transform: suspend (Any?, Any?, Any?) -> Any?) :
    Flow<Any?> by combine(flows[0], flows[1], flows[2], transform)

/** The view model's refresh interval, at which the tiles take new values (kinds 0 and 1). */
class ViewModelCallback(private val viewModel: WatchlistViewModel, kind: Int) : () -> Long {
    override fun invoke(): Long = viewModel.watchlistState.value as Long
}

/**
 * Hands the upstream's values on at most once per [interval]: a value that comes sooner waits, and
 * values that arrive meanwhile are merged into it by [merger]. A value whose [selector] equals the
 * last one handed on is dropped.
 */
class CollectingFlow(
    private val upstream: Flow<Any?>,
    private val interval: () -> Long,
    private val selector: (Any?) -> Any?,
    private val merger: (Any?, Any?) -> Any?,
    unused: Any?,
    mask: Int,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) = coroutineScope {
        val values = produce { upstream.collect { send(it) } }
        var last: Any? = NONE
        var pending: Any? = NONE
        for (value in values) {
            pending = if (pending === NONE) value else merger(pending, value)
            // Values that arrived while waiting are folded in before handing on.
            while (true) {
                val next = values.tryReceive().getOrNull() ?: break
                pending = merger(pending, next)
            }
            if (last === NONE || selector(pending) != selector(last)) {
                collector.emit(pending)
                last = pending
                pending = NONE
                delay(interval())
            } else {
                pending = NONE
            }
        }
    }

    private companion object {
        val NONE = Any()
    }
}

/** The selectors and mergers of CollectingFlow: a newer map of states or sparklines replaces the older. */
object FlowMappers {
    @JvmField
    val SET_SELECTOR: (Any?) -> Any? = { it }

    @JvmField
    val SET_MERGER: (Any?, Any?) -> Any? = { _, newer -> newer }

    @JvmField
    val LIST_SELECTOR: (Any?) -> Any? = { it }
}

/** CollectingFlow's merger for the sparklines: the newer map replaces the older. */
class ListMerger private constructor() : (Any?, Any?) -> Any? {
    override fun invoke(older: Any?, newer: Any?): Any? = newer

    companion object {
        @JvmField
        val INSTANCE = ListMerger()
    }
}

/** The sparklines of a set of market keys over [period], from the view model's ticker repository (kind 7). */
class KeyedTask(kind: Int, private val viewModel: WatchlistViewModel, private val period: DrawingKey) : suspend (Any?) -> Any? {
    override suspend fun invoke(keys: Any?): Any? =
        (viewModel.dataSource as TickerRepository).sparklines(keys as Set<MarketKey>, period)
}

/** Sends [task]'s answer to every value of [source], dropping the answer still running for an older one (kind 13). */
class TransformBlock(
    private val source: Flow<Any?>,
    private val task: suspend (Any?) -> Any?,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        source.collectLatest { scope.send(task(it)) }
    }
}
