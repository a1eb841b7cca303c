package unnamed

import kotlinx.coroutines.channels.ProducerScope

/** kotlinx.coroutines' ProducerScope (a producer's scope and its channel) under the callers' name. */
typealias ChannelProducer = ProducerScope<Any?>
