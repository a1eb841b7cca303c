package unnamed

/** State of a [WebSocketConnection]. */
enum class Connection { CLOSED, CONNECTING, CONNECTED }

/** Hook of a [WebSocketConnection]'s owner, run each time a socket opens (first connect and every reconnect). */
fun interface Session {
    fun opened(connection: WebSocketConnection)
}
