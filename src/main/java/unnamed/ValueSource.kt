package unnamed

import kotlinx.coroutines.flow.Flow

/** A flow of untyped values (StateCollector's source). */
typealias ValueSource = Flow<Any?>
