package com.rallato.tabgreater.core.live

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.net.ConnectivityManager
import android.os.IBinder
import android.os.PowerManager
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import com.rallato.tabgreater.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import unnamed.BackgroundTask
import unnamed.Connection
import unnamed.DrawingKey
import unnamed.ExchangeRequestException
import unnamed.FailureKind
import unnamed.LiveAlarms
import unnamed.LiveEnvironment
import unnamed.LiveIntents
import unnamed.LiveSettings
import unnamed.LiveStatusHolder
import unnamed.LiveTickerRefresh
import unnamed.MarketKey
import unnamed.Preferences
import unnamed.RefreshMode
import unnamed.ServiceMode
import unnamed.SparklineRepository
import unnamed.SystemBroadcastReceiver
import unnamed.TickPlan
import unnamed.TickerRepository
import unnamed.TickerSnapshot
import unnamed.WidgetRepository

/**
 * The live ticker service (foreground, data sync): keeps the widgets' prices current while the
 * widget refresh setting is live. Each start (START, HEARTBEAT, SLEEP_TICK) and each system
 * broadcast it listens to (screen, power, network) reads the widgets, the settings and the
 * device's state again and runs the mode LiveTickerRefresh picks; STOP, or no widget left, stops
 * it. Its repositories come from the app's Koin graph.
 */
class LiveTickerService : Service() {
    private val serviceJob = SupervisorJob()
    private val serviceScope = CoroutineScope(serviceJob + Dispatchers.Default)
    private var runJob: Job? = null
    private var receiver: SystemBroadcastReceiver? = null
    private var lastRender = 0L

    private lateinit var widgets: WidgetRepository
    private lateinit var tickers: TickerRepository
    private lateinit var sparklines: SparklineRepository
    private lateinit var preferences: Preferences

    /** The configured widgets' market keys and the mode of the last check (null: stopping). */
    @Volatile
    var keys: Set<String> = emptySet()

    @Volatile
    var mode: ServiceMode? = null

    val liveStatus = LiveStatusHolder()

    lateinit var alarms: LiveAlarms

    override fun onCreate() {
        super.onCreate()
        val koin = GlobalContext.get()
        widgets = koin.get(WidgetRepository::class, null, null)
        tickers = koin.get(TickerRepository::class, null, null)
        sparklines = koin.get(SparklineRepository::class, null, null)
        preferences = koin.get(Preferences::class, null, null)
        alarms = LiveAlarms(this)
        getSystemService(NotificationManager::class.java)?.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, getString(R.string.live_channel_name), NotificationManager.IMPORTANCE_LOW),
        )
        val filter = IntentFilter().apply {
            addAction(Intent.ACTION_SCREEN_ON)
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_POWER_CONNECTED)
            addAction(Intent.ACTION_POWER_DISCONNECTED)
            addAction(PowerManager.ACTION_POWER_SAVE_MODE_CHANGED)
            addAction(PowerManager.ACTION_DEVICE_IDLE_MODE_CHANGED)
            @Suppress("DEPRECATION")
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        receiver = SystemBroadcastReceiver(1, this).also {
            ContextCompat.registerReceiver(this, it, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
        }
        serviceScope.launch { liveStatus.state.collect { liveStatus.publish(true) } }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Every start was a foreground start, so the notification goes up first, also for STOP.
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_notify_sync)
            .setContentTitle(getString(R.string.live_notification_title))
            .setContentText(getString(R.string.live_notification_text))
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .build()
        ServiceCompat.startForeground(this, NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        Log.i(TAG, "start ${intent?.action}")
        if (intent?.action == LiveIntents.STOP) {
            stopLive()
            return START_NOT_STICKY
        }
        refresh()
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        receiver?.let { unregisterReceiver(it) }
        receiver = null
        serviceScope.cancel()
        liveStatus.publish(false)
        super.onDestroy()
    }

    /** Checks widgets, settings and device state again and runs the mode they give, replacing the running one. */
    fun refresh() {
        runJob?.cancel()
        runJob = serviceScope.launch {
            try {
                LiveTickerRefresh(this@LiveTickerService).refresh(readSnapshot())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w(TAG, "live refresh failed", e)
                liveStatus.state.update { it.copy(lastError = e.message) }
            }
        }
    }

    /** Arms the heartbeat that checks the mode again in five minutes. */
    fun armHeartbeat(exact: Boolean) {
        alarms.scheduleHeartbeat(HEARTBEAT_MS, exact)
        liveStatus.setNextHeartbeat(System.currentTimeMillis() + HEARTBEAT_MS)
    }

    /**
     * Runs [mode] in [scope]: LIVE streams the tickers and also fetches them and the sparklines
     * on [plan]'s periods; NEAR polls; TICK fetches once (the sleep tick brings the next round);
     * SLEEP does nothing until the next check.
     */
    fun runLive(scope: CoroutineScope, mode: ServiceMode, snapshot: TickerSnapshot, plan: TickPlan) {
        val keys = snapshot.keys
        when (mode) {
            ServiceMode.SLEEP -> Unit
            ServiceMode.TICK -> scope.launch {
                coroutineScope { fetchKeys(this, keys) }
                render(0L)
            }
            else -> {
                if (plan.sockets) {
                    scope.launch { stream(keys, plan.renderMs) }
                }
                scope.launch {
                    while (isActive) {
                        round("ticker") { tickers.fetchTickers(keys) }
                        render(0L)
                        delay(plan.restMs)
                    }
                }
                scope.launch {
                    while (isActive) {
                        round("sparkline") { sparklines.streamTickers(keys, DrawingKey.HOURS_24) }
                        render(0L)
                        delay(plan.sparkMs)
                    }
                }
            }
        }
    }

    /**
     * One fetch of [keys] (BackgroundTask.java case 9): the tickers in one job, each market's
     * sparkline in its own.
     */
    suspend fun fetchKeys(scope: CoroutineScope, keys: Set<String>) {
        @Suppress("UNCHECKED_CAST")
        (BackgroundTask(keys.mapTo(LinkedHashSet()) { MarketKey(it) }, this, null, 9) as suspend CoroutineScope.() -> Unit)(scope)
    }

    /** One ticker round for [keys]. */
    internal suspend fun tickerRound(keys: Set<String>) = round("ticker") { tickers.fetchTickers(keys) }

    /** One sparkline round for the market [key]. */
    internal suspend fun sparklineRound(key: String) = round("sparkline") { sparklines.streamTickers(listOf(key), DrawingKey.HOURS_24) }

    private suspend fun stream(keys: Set<String>, renderMs: Long) {
        liveStatus.state.update { it.copy(sockets = Connection.CONNECTING) }
        try {
            tickers.observeTickers(keys).collect {
                liveStatus.state.update { state -> state.copy(sockets = Connection.CONNECTED, lastUpdateMillis = System.currentTimeMillis()) }
                render(renderMs)
            }
        } finally {
            liveStatus.state.update { it.copy(sockets = Connection.CLOSED) }
        }
    }

    /** Repaints the widgets unless the last repaint is less than [minGapMs] ago. */
    private suspend fun render(minGapMs: Long) {
        val now = System.currentTimeMillis()
        if (now - lastRender < minGapMs) return
        lastRender = now
        widgets.refreshAll(false, true)
    }

    private suspend fun round(name: String, block: suspend () -> Unit) {
        try {
            block()
            liveStatus.state.update { it.copy(lastUpdateMillis = System.currentTimeMillis(), lastError = null) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.w(TAG, "live $name round failed", e)
            if (e is ExchangeRequestException && e.kind == FailureKind.RATE_LIMITED) {
                liveStatus.throttle(System.currentTimeMillis() + (e.retryAfterMs ?: 60_000L))
            }
            liveStatus.state.update { it.copy(lastError = e.message) }
        }
    }

    private suspend fun readSnapshot(): TickerSnapshot {
        val settings = LiveSettings(
            RefreshMode.fromStored(preferences.widgetRefresh.first()),
            preferences.liveWifiOnly.first(),
            false,
        )
        return TickerSnapshot(widgets.loadKeys().first(), settings, LiveEnvironment.read(this))
    }

    /** STOP: cancels the running mode and both alarms, and stops. */
    private fun stopLive() {
        runJob?.cancel()
        for ((code, action) in listOf(1 to LiveIntents.HEARTBEAT, 2 to LiveIntents.SLEEP_TICK)) {
            alarms.pendingIntent(code, action, android.app.PendingIntent.FLAG_NO_CREATE)?.let {
                alarms.alarmManager?.cancel(it)
                it.cancel()
            }
        }
        alarms.heartbeatIntent = null
        alarms.sleepTickIntent = null
        mode = null
        liveStatus.state.update { it.copy(mode = null) }
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    companion object {
        const val CHANNEL_ID = "live_ticker"
        const val NOTIFICATION_ID = 4107
        const val HEARTBEAT_MS = 5 * 60_000L
        private const val TAG = "LiveTicker"

        /** The intent that asks this service for [action] (START, STOP, ...). */
        fun intentFor(context: Context, action: String): Intent = LiveIntents.foregroundIntent(context, action)
    }
}
