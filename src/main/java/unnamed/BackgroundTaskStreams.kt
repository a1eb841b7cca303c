@file:Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")

package unnamed

import com.rallato.tabgreater.core.model.Market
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
fun GateExchangeClient.unsubscribe(channels: List<*>) = releaseKeys(channels as List<String>)

/** Kind 1 of the stream start blocks: subscribes [pending] on Gate's socket once the collector listens. */
fun TickersSubscribeTask(client: GateExchangeClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.subscriptions.schedule(pending as List<String>, true)
}

/** Kraken's v2 symbol of [market], as its channel keys carry it (a3 kind 12). */
fun KrakenClient.Companion.channelKey(market: Market): String = wsSymbol(market)

/** Kraken's shared socket and the [channels] no collector held before. */
fun KrakenClient.subscribe(channels: List<*>): Pair<WebSocketConnection, List<String>> = openStreams(channels as List<String>)

/** Drops this collector's hold of [channels] on Kraken's shared socket. */
fun KrakenClient.unsubscribe(channels: List<*>) = closeStreams(channels as List<String>)

/** Kind 2 of the stream start blocks: subscribes [pending] on Kraken's shared socket once the collector listens. */
fun TickerChannelSubscribeTask(client: KrakenClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.candleKeys.schedule(pending as List<String>, true)
}

/** KuCoin's shared socket and the [channels] no collector held before; "ticker:X" is the topic "/market/ticker:X" (a3 kind 13). */
fun KuCoinClient.subscribe(channels: List<String>): Pair<WebSocketConnection, List<String>> = acquire(channels.map { "/market/$it" })

/** Drops this collector's hold of [channels] on KuCoin's socket. */
fun KuCoinClient.unsubscribe(channels: List<*>) = release(channels.map { "/market/$it" })

/** Kind 1 of the stream start blocks: subscribes [pending] topics on KuCoin's socket once the collector listens. */
fun SnapshotSubscribeTask(client: KuCoinClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.subscriptions.schedule(pending as List<String>, true)
}

/** Collection statics of the stream bodies (kotlin.collections.addAll). */
object MutableCollections {
    @JvmStatic
    fun <T> addAll(target: MutableCollection<in T>, elements: Iterable<T>): Boolean = target.addAll(elements)
}

/** List statics of the stream bodies (kotlin.collections.listOf). */
object Lists {
    @JvmStatic
    fun <T> listOf(elements: Array<out T>): List<T> = elements.asList()
}

/** Kind 1 of the stream start blocks: subscribes [pending] streams on Binance's socket once the collector listens (a3 kind 4). */
fun MiniTickerSubscribeTask(client: BinanceClient, pending: List<*>, completion: Continuation<*>?, kind: Int): suspend FlowCollector<String>.() -> Unit = {
    client.sendSubscribe(pending as List<String>)
}
