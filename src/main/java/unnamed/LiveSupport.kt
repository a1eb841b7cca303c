package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.BatteryManager
import android.os.Build
import android.os.PowerManager
import android.os.SystemClock
import com.rallato.tabgreater.core.live.TickAlarmReceiver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** The widgets' refresh settings the live ticker service follows. */
class LiveSettings(
    @JvmField val refreshRate: RefreshMode,
    @JvmField val wifiOnly: Boolean,
    @JvmField val chargingOnly: Boolean,
)

/** The label of a refresh mode in the service's log. */
val RefreshMode.label: String get() = name

/** The device's state as the live ticker service reads it: network, screen, power. */
class LiveEnvironment(
    @JvmField val transport: NetworkType,
    @JvmField val unmetered: Boolean,
    @JvmField val dataSaver: Boolean,
    @JvmField val screenOn: Boolean,
    @JvmField val charging: Boolean,
    @JvmField val powerSave: Boolean,
    @JvmField val idle: Boolean,
) {
    companion object {
        /** Reads the active network's transport and metering, data saver, screen and power state. */
        @JvmStatic
        fun read(context: Context): LiveEnvironment {
            val connectivity = context.getSystemService(ConnectivityManager::class.java)
            val capabilities = connectivity?.activeNetwork?.let { connectivity.getNetworkCapabilities(it) }
            val transport = when {
                capabilities == null -> NetworkType.NONE
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.CELLULAR
                else -> NetworkType.NONE
            }
            val unmetered = connectivity != null && transport != NetworkType.NONE && !connectivity.isActiveNetworkMetered
            val dataSaver = connectivity?.restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED
            val power = context.getSystemService(PowerManager::class.java)
            val battery = context.getSystemService(BatteryManager::class.java)
            return LiveEnvironment(
                transport,
                unmetered,
                dataSaver,
                power?.isInteractive ?: true,
                battery?.isCharging ?: false,
                power?.isPowerSaveMode ?: false,
                power?.isDeviceIdleMode ?: false,
            )
        }
    }
}

/** What the mode choice reads: widgets, the refresh setting and the device's state. */
class LiveConditions(
    @JvmField val hasWidgets: Boolean,
    @JvmField val policy: RefreshMode,
    @JvmField val transport: NetworkType,
    @JvmField val wifiOnly: Boolean,
    @JvmField val unmetered: Boolean,
    @JvmField val chargingOnly: Boolean,
    @JvmField val charging: Boolean,
    @JvmField val screenOn: Boolean,
    @JvmField val dataSaver: Boolean,
)

/** One reading for the live ticker service: the configured widgets' market keys, the settings and the device's state. */
class TickerSnapshot(
    @JvmField val keys: Set<String>,
    @JvmField val settings: LiveSettings,
    @JvmField val environment: LiveEnvironment,
) {
    fun conditions(): LiveConditions = LiveConditions(
        keys.isNotEmpty(),
        settings.refreshRate,
        environment.transport,
        settings.wifiOnly,
        environment.unmetered,
        settings.chargingOnly,
        environment.charging,
        environment.screenOn,
        environment.dataSaver,
    )
}

/**
 * How a mode runs: streams on sockets or not, how often widgets are repainted ([renderMs]),
 * sparklines and tickers fetched ([sparkMs], [restMs]), and for the alarm-driven modes the time
 * to the next tick ([tickMs]).
 */
class TickPlan(
    @JvmField val sockets: Boolean,
    @JvmField val renderMs: Long,
    @JvmField val sparkMs: Long,
    @JvmField val restMs: Long,
    @JvmField val tickMs: Long,
    @JvmField val alarmDriven: Boolean,
)

/**
 * LIVE streams and repaints at most every second; NEAR polls every 15 seconds; TICK fetches once
 * per refresh period (1, 2, 5 or 15 minutes) woken by the sleep-tick alarm; SLEEP only waits for
 * the next check, 15 minutes on.
 */
fun tickPlan(mode: ServiceMode, settings: LiveSettings): TickPlan = when (mode) {
    ServiceMode.LIVE -> TickPlan(true, 1_000L, 300_000L, 60_000L, 0L, false)
    ServiceMode.NEAR -> TickPlan(false, 15_000L, 600_000L, 15_000L, 0L, false)
    ServiceMode.SLEEP -> TickPlan(false, 0L, 0L, 0L, 15 * 60_000L, true)
    ServiceMode.TICK -> TickPlan(false, 0L, 0L, 0L, periodMs(settings.refreshRate), true)
}

private fun periodMs(mode: RefreshMode): Long = when (mode) {
    RefreshMode.MIN_1 -> 60_000L
    RefreshMode.MIN_2 -> 120_000L
    RefreshMode.MIN_5 -> 300_000L
    else -> 900_000L
}

/**
 * The live ticker service's alarms: the heartbeat (request code 1) that re-checks the mode, and
 * the sleep tick (code 2) that drives the alarm modes; both reach TickAlarmReceiver.
 */
class LiveAlarms(private val context: Context) {
    @JvmField
    val alarmManager: AlarmManager? = context.getSystemService(AlarmManager::class.java)

    @JvmField
    var heartbeatIntent: PendingIntent? = null

    @JvmField
    var sleepTickIntent: PendingIntent? = null

    /** Exact alarms are allowed below API 31, and from 31 when the user grants them. */
    fun canScheduleExact(): Boolean = Build.VERSION.SDK_INT < 31 || alarmManager?.canScheduleExactAlarms() == true

    /** The broadcast of [action] to TickAlarmReceiver; null with FLAG_NO_CREATE when none exists. */
    fun pendingIntent(requestCode: Int, action: String, flags: Int): PendingIntent? = PendingIntent.getBroadcast(
        context,
        requestCode,
        Intent(context, TickAlarmReceiver::class.java).setAction(action),
        flags or PendingIntent.FLAG_IMMUTABLE,
    )

    /** Arms the sleep tick [delayMs] from now. */
    fun scheduleSleepTick(delayMs: Long, exact: Boolean) {
        sleepTickIntent = schedule(2, LiveIntents.SLEEP_TICK, delayMs, exact)
    }

    /** Arms the heartbeat [delayMs] from now. */
    fun scheduleHeartbeat(delayMs: Long, exact: Boolean) {
        heartbeatIntent = schedule(1, LiveIntents.HEARTBEAT, delayMs, exact)
    }

    private fun schedule(requestCode: Int, action: String, delayMs: Long, exact: Boolean): PendingIntent? {
        val intent = pendingIntent(requestCode, action, PendingIntent.FLAG_UPDATE_CURRENT) ?: return null
        val at = SystemClock.elapsedRealtime() + delayMs
        val manager = alarmManager ?: return intent
        if (exact && canScheduleExact()) {
            manager.setExactAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, intent)
        } else {
            manager.setAndAllowWhileIdle(AlarmManager.ELAPSED_REALTIME_WAKEUP, at, intent)
        }
        return intent
    }
}

/** The live ticker service's state, as LiveTickerRefresh and the service update it. */
data class LiveTickerState(
    val mode: ServiceMode? = null,
    val transport: NetworkType = NetworkType.NONE,
    val screenOn: Boolean = false,
    val charging: Boolean = false,
    val powerSave: Boolean = false,
    val idle: Boolean = false,
    val keyCount: Int = 0,
    val throttled: Boolean = false,
    val exactAlarms: Boolean = false,
    val nextHeartbeat: Long? = null,
    val sockets: Connection = Connection.CLOSED,
    val lastUpdateMillis: Long = 0L,
    val lastError: String? = null,
)

/**
 * The live ticker service's status: [state], whether an exchange asked to slow down, and the
 * settings screen's view of it ([LiveStatus.published]).
 */
class LiveStatusHolder {
    @JvmField
    val state = MutableStateFlow(LiveTickerState())

    @Volatile
    private var throttledUntil = 0L

    /** True while an exchange's rate limit pause runs. */
    fun isThrottled(): Boolean = System.currentTimeMillis() < throttledUntil

    fun throttle(untilMillis: Long) {
        throttledUntil = untilMillis
    }

    fun setNextHeartbeat(atMillis: Long?) {
        state.update { it.copy(nextHeartbeat = atMillis) }
    }

    /** The settings screen's status: running while a mode runs. */
    fun publish(running: Boolean) {
        val current = state.value
        LiveStatus.published.value = LiveStatus(
            running && current.mode != null,
            current.mode,
            current.transport,
            current.keyCount,
            current.sockets,
            current.lastUpdateMillis,
            current.lastError,
        )
    }
}
