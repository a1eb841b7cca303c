/*
 * Performs one of three chart-related actions for a ChartViewModel, selected by stateIndex. Branch
 * 0 returns the first source value matching a filter. Branch 1 writes the visited flag once. The
 * last branch adds or removes the chart's symbol in the current watchlist, reporting problems
 * through the events channel. Branches 1 and 2 return Unit.
 */
package unnamed

import com.rallato.tabgreater.core.model.WatchlistItem
import com.rallato.tabgreater.feature.chart.DefaultChartSettingsRepository
import kotlinx.coroutines.flow.first

class WatchlistChartLoader(
    private val host: ChartViewModel,
    private val stateIndex: Int,
) {
    suspend fun run(): Any? {
        when (stateIndex) {
            0 -> {
                // Source
                return host.source.first(SourceFilter(0))
            }

            1 -> {
                // Marks the chart settings as visited once
                val settingsRepository = host.settingsRepository as DefaultChartSettingsRepository
                val settings = settingsRepository.persistGate.first()

                // An already visited state skips the write, so repeated runs store the flag only
                // once.
                if (settings.visited) return Unit

                settingsRepository.setVisited(true)
                return Unit
            }

            else -> {
                // Toggles the chart's symbol in the current watchlist
                val repository = host.repository
                val chartKey = host.chartKey
                val events = host.events
                val current = host.currentWatchlist.first()

                // With no current watchlist, only the missing event is sent and nothing is
                // changed.
                if (current == null) {
                    events.send(WatchlistMissing)
                    return Unit
                }

                val watchlistId = current.first
                val items: List<WatchlistItem> = current.second
                // A present symbol is removed by its item id, and the size limit is not checked.
                val item = items.firstOrNull { it.key == chartKey }

                when {
                    item != null -> repository.removeItems(listOf(item.id))

                    // Watchlist size limit
                    items.size >= 120 -> events.send(WatchlistLimitReached())

                    else -> repository.addItems(watchlistId, listOf(ItemDraft(chartKey)))
                }
                return Unit
            }
        }
    }
}
