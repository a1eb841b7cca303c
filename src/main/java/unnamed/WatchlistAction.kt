package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The view model's list and selection actions: kind 0 creates a watchlist named [value], 1 copies
 * watchlist [id], 2 restores the deleted one, 3 colours the selected tiles ([value], null for their
 * own), 4 moves them to watchlist [id], 5 deletes them. A new or copied list is selected.
 */
class WatchlistAction(
    private val kind: Int,
    private val viewModel: WatchlistViewModel,
    private val id: Long,
    private val value: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val selected = (viewModel.selectedIdsFlow.value as Set<*>).map { it as Long }
        when (kind) {
            0 -> viewModel.selectItem(repository.createWatchlist(value as String))
            1 -> repository.duplicateWatchlist(id, null)?.let { viewModel.selectItem(it) }
            2 -> {
                val deleted = viewModel.recentlyDeleted.value as WatchlistSnapshot? ?: return
                viewModel.dismissMessage()
                repository.restoreWatchlist(deleted)
                viewModel.selectItem(deleted.watchlist.id)
            }
            3 -> {
                repository.setAccentColor(selected, value as Long?)
                viewModel.clearSelection()
            }
            4 -> if (repository.moveItems(selected, id)) {
                viewModel.clearSelection()
            } else {
                viewModel.showMessage(WatchlistMessage.LIST_FULL)
            }
            else -> {
                repository.removeItems(selected)
                viewModel.clearSelection()
            }
        }
    }
}

/** Hides message number [messageId] after a while unless another one replaced it (kind 1). */
class MessageTimeoutTask(private val viewModel: WatchlistViewModel, private val messageId: Long, kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        kotlinx.coroutines.delay(5_000L)
        if (viewModel.messageNumber == messageId) {
            viewModel.dismissMessage()
        }
    }
}

/**
 * The transaction block that moves the items [ids] to the top of watchlist [watchlistId], keeping
 * their order, typed as TransactionRunner takes it.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun ItemsTransactionBlock(repository: WatchlistRepository, ids: Set<*>, watchlistId: Long): Function1<Any?, Any?> {
    val block: suspend () -> Unit = { repository.moveItemsToTop(watchlistId, ids.map { it as Long }) }
    return block as Function1<Any?, Any?>
}

/** A pointer-input node whose suspend callback gets the pointer's position (CacheCleanupTask case 0). */
interface GestureCallbackNode {
    suspend fun callback(scope: CoroutineScope, position: PackedValue)
}

/** An Offset packed in a long, as the gesture callbacks get it. */
class PackedValue(val packed: Long)
