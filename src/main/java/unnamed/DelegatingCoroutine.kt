/*
 * Runs the connection loop on the connection when caseIndex is 0, and otherwise sends its queued
 * messages.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class DelegatingCoroutine(private val target: WebSocketConnection, private val caseIndex: Int) {

    suspend operator fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0) {
            target.runConnectionLoop()
        } else {
            target.sendQueued()
        }
    }
}
