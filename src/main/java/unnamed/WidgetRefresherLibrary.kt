package unnamed

import androidx.compose.runtime.MutableState
import com.rallato.tabgreater.widget.WidgetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/**
 * The flow half of the merged file WidgetRefresher.kt: feed and per-key collection helpers that
 * R8 placed next to the widget configuration's initial load (kept in WidgetRefresher.kt).
 */

/**
 * Starts the primary feed job (undispatched) and, when present, the secondary one, then hands
 * every event to a [FeedCollector]. Never returns normally.
 */
suspend fun CoroutineScope.runFeeds(
    secondary: SecondaryFeed?,
    primary: PrimaryFeed,
    state: FeedState,
    sink: FeedSink,
    events: FeedEvents,
    options: FeedOptions,
    handler: Function1<*, *>,
    listener: FeedListener,
    settings: FeedSettings,
    callback: Function1<*, *>,
): Nothing {
    // Undispatched start runs the primary task in this thread until its first suspension, before
    // the secondary job is launched.
    launch(start = CoroutineStart.UNDISPATCHED, block = LaunchedTask(primary, sink, null, 5))
    if (secondary != null) {
        launch(block = LaunchedTask(secondary, sink, null, 6))
    }
    val context = FeedContext(primary, state, sink, this)
    events.collect(FeedCollector(primary, options, sink, handler, context, state, listener, settings, callback))
}

/**
 * Collects the flow for [key]; once it completes, removes the entry from [jobs] if it still
 * belongs to this job.
 */
suspend fun collectForKey(
    flowFor: (Any?) -> Flow<Any?>,
    key: Any?,
    mutex: Mutex,
    jobs: HashMap<Any?, Job>,
    job: Ref.ObjectRef<Job?>,
    latest: LinkedHashMap<*, *>,
    channel: ProducerScope<*>,
) {
    flowFor(key).collect(KeyedCollector(mutex, jobs, key, job, latest, channel))
    mutex.withLock {
        val current = jobs[key]
        val ownJob = job.element
            ?: throw UninitializedPropertyAccessException("lateinit property job has not been initialized")
        // Removes the entry only if the map still holds this job, so a newer job started for the
        // same key keeps its entry.
        if (current === ownJob) {
            jobs.remove(key)
        }
    }
}

