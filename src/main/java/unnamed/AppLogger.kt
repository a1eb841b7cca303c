package unnamed

/** The exchange clients' log sink: one line of text per call. */
typealias AppLogger = (String) -> Unit

/** Writes [message] to this sink. */
fun AppLogger.log(message: String) = invoke(message)
