package unnamed

import kotlinx.coroutines.channels.Channel

/**
 * The send side of a [WebSocketConnection] as the Gate client uses it: frames queue without
 * suspending and go out in order once the socket is connected.
 */
class SocketOutbox(private val channel: Channel<String>) {
    fun send(text: String) {
        channel.trySend(text)
    }
}

/** The queue of frames to send ([WebSocketConnection.outgoing]). */
val WebSocketConnection.outbox: SocketOutbox get() = SocketOutbox(outgoing)

/** Starts the connection loop ([WebSocketConnection.start]). */
fun WebSocketConnection.connect() = start()

/** The owner's hook run on every (re)connect ([WebSocketConnection.session]). */
var WebSocketConnection.onMessage: Session?
    get() = session
    set(value) {
        session = value
    }
