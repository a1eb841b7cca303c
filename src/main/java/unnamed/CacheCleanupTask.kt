/*
 * Runs one of several suspend actions on a view model or gesture node, chosen by stateIndex, with
 * the same three fields read differently in each branch. The constructors fix the branch: one
 * always selects rename (2), one always restores the selection (3), and the other two take the
 * index from the caller. The object is a suspend (Any?) -> Unit, so invoke passes its input to
 * run. Branches 0, 4, 5, 6 and the last one read that input, and the others ignore it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.room.util.performSuspending
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class CacheCleanupTask private constructor(
    private val stateIndex: Int,
    private val target: Any?,
    private val arg: Long,
    private val subject: Any,
) : suspend (Any?) -> Unit {
    /**
     * Rename: target holds the view model, arg the watchlist id and subject the new name.
     */
    constructor(viewModel: WatchlistViewModel, watchlistId: Long, name: String) :
        this(2, viewModel, watchlistId, name)

    constructor(viewModel: WatchlistViewModel) : this(3, null, 0L, viewModel)

    /**
     * Used for branches 5, 6 and the last one. The option must be a DrawingKey for 5, a SortModes
     * for 6 and a TileSize otherwise, or the cast in run fails.
     */
    constructor(viewModel: WatchlistViewModel, option: Enum<*>, stateIndex: Int) :
        this(stateIndex, viewModel, 0L, option)

    /**
     * Used for branches 0, 1 and 4, where subject is the node or view model and arg carries the
     * packed value or watchlist id.
     */
    constructor(subject: Any, arg: Long, stateIndex: Int) : this(stateIndex, null, arg, subject)

    suspend fun run(input: Any?) {
        when (stateIndex) {
            0 -> {
                val node = subject as GestureCallbackNode
                // Branch 0 expects a CoroutineScope as input, which it gets when this object is
                // used as a launch block.
                node.callback(input as CoroutineScope, PackedValue(arg))
            }
            1 -> {
                val viewModel = subject as WatchlistViewModel
                val repository = viewModel.repository
                // Takes a single snapshot of the watchlist flow, suspending until it emits.
                val watchlists = repository.observeWatchlists().first()
                // The last remaining watchlist is never deleted.
                if (watchlists.size <= 1) {
                    viewModel.showMessage(WatchlistMessage.KEEP_AT_LEAST_ONE)
                    return
                }
                // The count check above runs first, so a missing id can still produce the keep-one
                // message. An unknown id returns here without clearing the selection.
                val deleted = repository.getWatchlist(arg) ?: return
                viewModel.selectedIdFlow.value = null
                // Room runs the delete statement for id arg as a write (not read-only) inside a
                // transaction.
                performSuspending(
                    repository.watchlistDao.scope,
                    false,
                    true,
                    WatchlistStatement(3, arg),
                )
                // Kept so the deletion can be undone while the message is shown.
                viewModel.recentlyDeleted.value = deleted
                // The id of the shown message goes to the timeout task, and its Job is stored in
                // messageJob.
                val messageId = viewModel.showMessage(WatchlistMessage.DELETED)
                viewModel.messageJob =
                    viewModel.viewModelScope.launch(block = MessageTimeoutTask(viewModel, messageId, 1))
            }
            2 -> (target as WatchlistViewModel).repository.renameWatchlist(arg, subject as String)
            3 -> {
                val viewModel = subject as WatchlistViewModel
                // The default id is fetched before the stored preference is read. A non-null
                // stored id wins, so stored null with default 7 selects 7.
                val fallbackId = viewModel.repository.defaultWatchlistId()
                val selected = viewModel.selectedIdFlow
                val storedId = viewModel.preferences.lastWatchlistId.first()
                selected.value = storedId ?: fallbackId
            }
            4 -> {
                val repository = (subject as WatchlistViewModel).repository
                val ids = input as Set<*>
                // An empty id set skips the transaction entirely.
                if (!ids.isEmpty()) {
                    repository.transactionRunner.runInTransaction(
                        ItemsTransactionBlock(repository, ids, arg),
                    )
                }
            }
            5 -> {
                // Going through Number accepts both Int and Long ids.
                val id = (input as Number).toLong()
                val repository = (target as WatchlistViewModel).repository
                val option = subject as DrawingKey
                performSuspending(
                    repository.watchlistDao.scope,
                    false,
                    true,
                    WatchlistSettingUpdate(option.value, id, 1),
                )
            }
            6 -> {
                val id = (input as Number).toLong()
                val repository = (target as WatchlistViewModel).repository
                val option = subject as SortModes
                performSuspending(
                    repository.watchlistDao.scope,
                    false,
                    true,
                    WatchlistSettingUpdate(option.value, id, 3),
                )
            }
            else -> {
                val id = (input as Number).toLong()
                val repository = (target as WatchlistViewModel).repository
                val option = subject as TileSize
                performSuspending(
                    repository.watchlistDao.scope,
                    false,
                    true,
                    WatchlistSettingUpdate(option.key, id, 2),
                )
            }
        }
    }

    /**
     * Because the parameter is Any?, this object can stand in for a CoroutineScope.() -> Unit
     * launch block.
     */
    override suspend fun invoke(input: Any?) = run(input)
}
