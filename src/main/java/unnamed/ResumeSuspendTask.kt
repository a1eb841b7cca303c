/*
 * Maps an integer code to one of four actions on the source and suspends until that action
 * returns; several codes share an action, so the code alone decides which one runs.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import unnamed.ItemActions as ItemSource

/**
 * Runs one of the [ItemSource] suspend actions, picked by [variant].
 */
class ResumeSuspendTask(
    private val source: ItemSource,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        // Codes 0 and 7 sync; 1, 3 and any code outside 0–7 refresh; 2 and 5 clear; 4 and 6 load.
        when (variant) {
            0 -> {
                source.sync()
                return Unit
            }

            1 -> {
                source.refresh()
                return Unit
            }

            2 -> {
                source.clear()
                return Unit
            }

            3 -> {
                source.refresh()
                return Unit
            }

            4 -> {
                source.load()
                return Unit
            }

            5 -> {
                source.clear()
                return Unit
            }

            6 -> {
                source.load()
                return Unit
            }

            7 -> {
                source.sync()
                return Unit
            }

            else -> {
                source.refresh()
                return Unit
            }
        }
    }
}
