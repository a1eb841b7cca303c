package unnamed

import android.util.Log
import unnamed.SortModes as SortMode
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Applies a drag-reorder: when [switchToCustom] is set, the watchlist's sort mode is first stored
 * as "custom", then the reordered items are persisted. Failures other than cancellation are logged
 * and reset the view model's flow to null.
 */
class WatchlistReorderTask(
    private val switchToCustom: Boolean,
    private val viewModel: WatchlistViewModel,
    private val watchlistId: Long,
    private val items: List<Long>
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        try {
            if (switchToCustom) {
                val watchlistRepository = viewModel.repository
                val companion = SortMode.Companion
                // The database helper takes the continuation as its first argument.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    s42.x(
                        continuation,
                        watchlistRepository.watchlistDao.scope,
                        false,
                        true,
                        WatchlistSettingUpdate("custom", watchlistId, 3)
                    )
                }
            }
            // Runs whether or not switchToCustom is set. If storing the sort mode throws, this is
            // skipped and the failure path runs instead.
            val watchlistRepository2 = viewModel.repository
            watchlistRepository2.reorderItems(watchlistId, items)
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            Log.w("WatchlistVM", "reorder failed", exception)
            val mutableStateFlow = viewModel.loadingFlow
            mutableStateFlow.value = null
        }
    }
}
