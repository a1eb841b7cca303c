@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/*
 * The exchange socket streams of BackgroundTask.kt (class a3) under the names they use: each
 * client's shared socket with the channels no collector held before (subscribe), the start block
 * that subscribes those once the collector listens, and the release of the channels (unsubscribe).
 */

/** Collection statics of the stream bodies. */
object CollectionSizes {
    /** The size of [items] when it is a collection, else [default] (an initial capacity). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** Gate's shared socket and the [channels] no collector held before (a3 kind 9). */
fun GateExchangeClient.subscribe(channels: List<String>): Pair<WebSocketConnection, List<String>> = acquireSocket(channels)

/** Drops this collector's hold of [channels] on Gate's socket. */
fun GateExchangeClient.unsubscribe(channels: List<String>) = releaseKeys(channels)

/** Kind 1 of the stream start blocks: subscribes [pending] on Gate's socket once the collector listens. */
fun TickersSubscribeTask(client: GateExchangeClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.subscriptions.schedule(pending as List<String>, true)
}
