package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import org.koin.core.Koin
import kotlin.coroutines.Continuation

/** Whether the widgets' refresh setting is live (the live ticker service). */
object LivePreferences {
    suspend fun isLiveEnabled(koin: Koin): Boolean {
        val preferences = koin.getOrNull(Preferences::class, null, null) as Preferences? ?: return false
        return RefreshMode.fromStored(preferences.widgetRefresh.first()) == RefreshMode.LIVE
    }
}

/**
 * Launched coroutine bodies by kind; kind 14 applies the refresh setting to the live ticker
 * service while widgets are configured, and stops the service when none is.
 */
class ib0(
    private val koin: Koin,
    private val context: Context,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (PolicyConstants(kind).shouldRun(koin)) {
            // Kind 15 of the merged coroutine class a3 (BackgroundTask.kt): the live service toggle.
            (a3(context, koin, null, 15) as suspend (CoroutineScope) -> Any?).invoke(scope)
        } else {
            context.stopService(LiveIntents.foregroundIntent(context, LiveIntents.STOP))
        }
    }
}
