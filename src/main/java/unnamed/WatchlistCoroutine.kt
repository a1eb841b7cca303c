/*
 * Chooses, by an integer index, one of three flows and forwards every value it emits to the given
 * collector. Index 0 turns a nullable Long into either a fixed empty-items flow or a query flow
 * over the watchlist_items table. Index 1 turns a set of item ids into either a fixed
 * empty-entries flow or a composition of quote, state and refresh flows drawn from one
 * TickerRepository. Any other index turns a DrawingKey into a transform of the view model's
 * selectionFlow. Branches 1 and 2 both wrap their source in a CollectingFlow with a
 * ViewModelCallback.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Picks, by lambda index, the flow to forward for each upstream value.
internal suspend fun WatchlistCoroutine(
    index: Int,
    repository: WatchlistViewModel,
    collector: FlowCollector<Any?>,
    argument: Any?
) {
    when (index) {
        0 -> {
            // The cast accepts only a Long or null; any other argument throws ClassCastException
            // before any flow is built.
            val watchlistId = argument as Long?
            val watchlistFlow: Flow<Any?> = if (watchlistId == null) {
                // With no id there is nothing to query, so a constant value is forwarded and the
                // database is not touched.
                SimpleFlow(2, EmptyItemsValue.INSTANCE)
            } else {
                val tableFlow = QueryFlows.create(
                    repository.repository.dao.database,
                    arrayOf("watchlist_items"),
                    QueryBlock(4, watchlistId)
                )
                MappedFlow(tableFlow, 2)
            }
            // emitAll suspends until the chosen flow completes, passing each of its values to
            // collector in order.
            collector.emitAll(watchlistFlow)
        }
        1 -> {
            // The argument must be a Set; its elements are not checked here.
            val itemIds = argument as Set<*>
            // An empty set skips the data source entirely and forwards a constant value.
            val liveDataFlow: Flow<Any?> = if (itemIds.isEmpty()) {
                SimpleFlow(2, EmptyEntriesValue.INSTANCE)
            } else {
                // The same TickerRepository instance feeds the quotes block, the state flow and
                // the refresh task.
                val tickerRepository = repository.dataSource as TickerRepository
                val quotesFlow = BufferedFlows.buffer(
                    BlockFlows.create(RepositoryBlock(itemIds, tickerRepository, null, 14)),
                    -1
                )
                val stateFlow = tickerRepository.state
                val refreshFlow = SimpleFlow(4, RepositoryTask(11, null, tickerRepository))
                val itemFilter = ItemFilter(itemIds, null)
                // The three sources are passed to ComposedFlow in this order, together with the
                // filter holding the item ids.
                val flows = arrayOf<Flow<Any?>>(quotesFlow, stateFlow, refreshFlow)
                val combinedFlow = FlowWrappers.wrap(ComposedFlow(5, flows, itemFilter))
                val callback = ViewModelCallback(repository, 1)
                val collectingFlow = CollectingFlow(
                    combinedFlow,
                    callback,
                    FlowMappers.SET_SELECTOR,
                    FlowMappers.SET_MERGER,
                    null,
                    14
                )
                SimpleFlow(4, collectingFlow)
            }
            collector.emitAll(liveDataFlow)
        }
        else -> {
            // This branch handles every index other than 0 and 1, and requires a DrawingKey
            // argument.
            val key = argument as DrawingKey
            val sourceFlow = repository.selectionFlow
            val keyedTask = KeyedTask(7, repository, key)
            val itemsFlow = BufferedFlows.buffer(
                BlockFlows.create(TransformBlock(sourceFlow, keyedTask, null, 13)),
                -1
            )
            // This branch passes 0 to ViewModelCallback, where branch 1 passes 1.
            val callback = ViewModelCallback(repository, 0)
            val collectingFlow = CollectingFlow(
                itemsFlow,
                callback,
                FlowMappers.LIST_SELECTOR,
                ListMerger.INSTANCE,
                null,
                14
            )
            collector.emitAll(SimpleFlow(4, collectingFlow))
        }
    }
}
