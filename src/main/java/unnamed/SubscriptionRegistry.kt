package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Keys that [SubscriptionRegistry.acquire] added: those no one held before. */
class AcquireResult(@JvmField val newKeys: List<String>)

/** What [SubscriptionRegistry.release] left: the keys no one holds now, and whether any key is left. */
class ReleaseResult(@JvmField val unusedKeys: List<String>, @JvmField val noneLeft: Boolean)

/**
 * Counts the users of each stream key of one socket. Subscribe and unsubscribe commands are not
 * sent at once: [schedule] collects them and one job on [scope] hands them to [flush]
 * (subscribes, unsubscribes), keeping only the keys still held, or still unused, when it runs.
 */
class SubscriptionRegistry(
    private val scope: CoroutineScope,
    private val flush: (List<String>, List<String>) -> Any?,
) {
    private val users = LinkedHashMap<String, Int>()
    private val toSubscribe = LinkedHashSet<String>()
    private val toUnsubscribe = LinkedHashSet<String>()
    private var flushPending = false

    /** One more user of each of [keys]. */
    @Synchronized
    fun acquire(keys: List<String>): AcquireResult {
        val added = ArrayList<String>()
        for (key in keys) {
            val count = users[key] ?: 0
            if (count == 0) added.add(key)
            users[key] = count + 1
        }
        return AcquireResult(added)
    }

    /** One user less of each of [keys]. */
    @Synchronized
    fun release(keys: List<String>): ReleaseResult {
        val unused = ArrayList<String>()
        for (key in keys) {
            val count = (users[key] ?: continue) - 1
            if (count <= 0) {
                users.remove(key)
                unused.add(key)
            } else {
                users[key] = count
            }
        }
        return ReleaseResult(unused, users.isEmpty())
    }

    @Synchronized
    fun activeKeys(): List<String> = users.keys.toList()

    /** The keys in use ([activeKeys]), as the MEXC poll reads its tracked symbols. */
    fun current(): List<String> = activeKeys()

    /** Forgets every key and every command not yet sent. */
    @Synchronized
    fun clear() {
        users.clear()
        toSubscribe.clear()
        toUnsubscribe.clear()
    }

    /** Queues [keys] for a subscribe ([subscribe] true) or an unsubscribe, sent by the next flush. */
    fun schedule(keys: List<String>, subscribe: Boolean) {
        synchronized(this) {
            if (subscribe) {
                toSubscribe.addAll(keys)
                toUnsubscribe.removeAll(keys.toSet())
            } else {
                toUnsubscribe.addAll(keys)
                toSubscribe.removeAll(keys.toSet())
            }
            if (flushPending) return
            flushPending = true
        }
        scope.launch {
            val subscribed: List<String>
            val unsubscribed: List<String>
            synchronized(this@SubscriptionRegistry) {
                flushPending = false
                subscribed = toSubscribe.filter { it in users }
                unsubscribed = toUnsubscribe.filter { it !in users }
                toSubscribe.clear()
                toUnsubscribe.clear()
            }
            if (subscribed.isNotEmpty() || unsubscribed.isNotEmpty()) flush(subscribed, unsubscribed)
        }
    }
}
