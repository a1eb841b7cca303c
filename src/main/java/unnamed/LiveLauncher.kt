package unnamed

import android.content.Context
import android.util.Log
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
 * Launched coroutine bodies by kind; kind 15 starts the live ticker service when the refresh
 * setting is live and stops it otherwise.
 */
class a3(
    private val context: Context,
    private val koin: Koin,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val action = if (LivePreferences.isLiveEnabled(koin)) LiveIntents.START else LiveIntents.STOP
        // The platform refuses foreground service starts from the background with an
        // IllegalStateException subtype; that case is logged and the toggle is dropped.
        try {
            context.startForegroundService(LiveIntents.foregroundIntent(context, action))
        } catch (e: IllegalStateException) {
            Log.w("LiveLauncher", "foreground start not allowed", e)
        }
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
            a3(context, koin, null, 15).invoke(scope)
        } else {
            context.stopService(LiveIntents.foregroundIntent(context, LiveIntents.STOP))
        }
    }
}
