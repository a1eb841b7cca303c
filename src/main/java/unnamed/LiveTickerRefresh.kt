/*
 * Turns a ticker snapshot into a run mode and drives the live ticker service to match it. refresh
 * derives the conditions, picks a mode, stores the keys and mode on the service and publishes the
 * mode and environment to the live status. With no mode it cancels both alarms and stops the
 * service. Otherwise it keeps one tick source, either the sleep-tick alarm or the heartbeat, and
 * hands off to runLive. syncSet is a separate path that only fetches a set of keys.
 */
package unnamed

import android.app.PendingIntent
import android.app.Service
import android.util.Log
import com.rallato.tabgreater.core.live.LiveTickerService
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import unnamed.NetworkType as Transport
import unnamed.RefreshMode as RefreshPolicy
import unnamed.ServiceMode as TickerMode

private const val TAG_TICKER = "LiveTicker"

class LiveTickerRefresh(private val service: LiveTickerService) {

  /**
   * Applies a new snapshot: picks the ticker mode, publishes it to the live
   * status, then either stops the service (no widgets) or switches between
   * the sleep-tick alarm and the heartbeat and runs the chosen mode.
   */
  suspend fun refresh(
    snapshot: TickerSnapshot,
  ) {
    val conditions = snapshot.conditions()
    // The checks run in order: no widgets stops the service, and a non-LIVE policy gives TICK
    // whatever the network. A LIVE policy gives LIVE only with a transport, satisfied wifi and
    // charging limits and the screen on, and NEAR instead when metered with data saver. Example:
    // LIVE, cellular, wifiOnly false, screen on, data saver on gives NEAR.
    val mode = when {
      !conditions.hasWidgets -> null
      conditions.policy != RefreshPolicy.LIVE -> TickerMode.TICK
      conditions.transport != Transport.NONE &&
        (!conditions.wifiOnly || conditions.unmetered) &&
        (!conditions.chargingOnly || conditions.charging) &&
        conditions.screenOn ->
        if (!conditions.unmetered && conditions.dataSaver) TickerMode.NEAR else TickerMode.LIVE
      else -> TickerMode.SLEEP
    }
    service.keys = snapshot.keys
    service.mode = mode

    val status = service.liveStatus
    val environment = snapshot.environment
    val keyCount = snapshot.keys.size
    // MutableStateFlow.update can rerun its lambda when another writer races it, so this value is
    // read once outside.
    val exactAlarms = service.alarms.canScheduleExact()
    status.state.update {
      it.copy(
        mode = mode,
        transport = environment.transport,
        screenOn = environment.screenOn,
        charging = environment.charging,
        powerSave = environment.powerSave,
        idle = environment.idle,
        keyCount = keyCount,
        throttled = status.isThrottled(),
        exactAlarms = exactAlarms,
      )
    }

    if (mode == null) {
      Log.i(TAG_TICKER, "no widgets \u2014 stopping")
      val alarms = service.alarms
      // FLAG_NO_CREATE returns null when no matching intent exists, so nothing is created just to
      // be cancelled.
      val heartbeat = alarms.pendingIntent(
        1, "com.rallato.tabgreater.live.HEARTBEAT", PendingIntent.FLAG_NO_CREATE,
      )
      val alarmManager = alarms.alarmManager
      if (heartbeat != null) {
        alarmManager?.cancel(heartbeat)
        // Cancelling the PendingIntent too means later FLAG_NO_CREATE lookups no longer find it.
        heartbeat.cancel()
      }
      alarms.heartbeatIntent = null
      val sleepTick = alarms.pendingIntent(
        2, "com.rallato.tabgreater.live.SLEEP_TICK", PendingIntent.FLAG_NO_CREATE,
      )
      if (sleepTick != null) {
        alarmManager?.cancel(sleepTick)
        sleepTick.cancel()
      }
      alarms.sleepTickIntent = null
      service.liveStatus.setNextHeartbeat(null)
      // Removes the notification and stops the service; the return skips planning and runLive.
      service.stopForeground(Service.STOP_FOREGROUND_REMOVE)
      service.stopSelf()
      return
    }

    // The plan decides which tick source is used through alarmDriven, along with the socket and
    // timing values logged below.
    val plan = tickPlan(mode, snapshot.settings)
    Log.i(
      TAG_TICKER,
      "mode=$mode refresh=${snapshot.settings.refreshRate.label} keys=${snapshot.keys.size}" +
        " transport=${environment.transport} metered=${!environment.unmetered}" +
        " wifiOnly=${snapshot.settings.wifiOnly} screen=${environment.screenOn}" +
        " charging=${environment.charging} sockets=${plan.sockets} render=${plan.renderMs}ms" +
        " spark=${plan.sparkMs}ms rest=${plan.restMs}ms tick=${plan.tickMs}ms",
    )
    if (plan.alarmDriven) {
      // Ticks come from the sleep-tick alarm; the heartbeat is not needed.
      service.alarms.scheduleSleepTick(plan.tickMs, false)
      val alarms = service.alarms
      val heartbeat = alarms.pendingIntent(
        1, "com.rallato.tabgreater.live.HEARTBEAT", PendingIntent.FLAG_NO_CREATE,
      )
      if (heartbeat != null) {
        alarms.alarmManager?.cancel(heartbeat)
        heartbeat.cancel()
      }
      alarms.heartbeatIntent = null
      service.liveStatus.setNextHeartbeat(null)
    } else {
      // Heartbeat-driven: drop the sleep-tick alarm.
      val alarms = service.alarms
      val sleepTick = alarms.pendingIntent(
        2, "com.rallato.tabgreater.live.SLEEP_TICK", PendingIntent.FLAG_NO_CREATE,
      )
      if (sleepTick != null) {
        alarms.alarmManager?.cancel(sleepTick)
        sleepTick.cancel()
      }
      alarms.sleepTickIntent = null
      // The sleep-tick alarm is cleared before the heartbeat is armed, so only one source drives
      // ticks.
      service.armHeartbeat(false)
    }
    // coroutineScope suspends until all work runLive starts in this scope has finished, and
    // cancelling the caller cancels that work.
    coroutineScope {
      service.runLive(this, mode, snapshot, plan)
    }
  }

  /** Fetches the given keys; an empty set does nothing. */
  suspend fun syncSet(
    keys: Set<String>,
  ) {
    // An empty set returns at once without opening a scope.
    if (keys.isNotEmpty()) {
      coroutineScope {
        service.fetchKeys(this, keys)
      }
    }
  }
}
