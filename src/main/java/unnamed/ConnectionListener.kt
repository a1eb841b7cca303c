package unnamed

import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Listener of one socket of [connection]: reports the state, hands text frames to the message
 * flow and completes [closed] when the socket ends, cleanly or not.
 */
class ConnectionListener(
    private val connection: WebSocketConnection,
    private val closed: CompletableDeferred<Unit>,
    private val viaBackup: Boolean,
) : WebSocketListener() {
    override fun onOpen(webSocket: WebSocket, response: Response) {
        connection.stateFlow.value = Connection.CONNECTED
        connection.session?.opened(connection)
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        connection.messageChannel.tryEmit(text)
    }

    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        webSocket.close(1000, null)
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        closed.complete(Unit)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        closed.complete(Unit)
    }
}
