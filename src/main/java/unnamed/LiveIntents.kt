package unnamed

import android.content.Context
import android.content.Intent
import com.rallato.tabgreater.core.live.LiveTickerService

/** The live ticker service's actions and the intents that start it with one. */
object LiveIntents {
    const val START = "com.rallato.tabgreater.live.START"
    const val STOP = "com.rallato.tabgreater.live.STOP"
    const val HEARTBEAT = "com.rallato.tabgreater.live.HEARTBEAT"
    const val SLEEP_TICK = "com.rallato.tabgreater.live.SLEEP_TICK"

    /** The intent starting LiveTickerService (in the foreground) with [action]. */
    @JvmStatic
    fun foregroundIntent(context: Context, action: String): Intent =
        Intent(context, LiveTickerService::class.java).setAction(action)
}
