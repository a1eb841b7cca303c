/*
 * Tests the two background refresh paths: the unique periodic WorkManager job with its worker run,
 * and the live ticker service. LiveTickerRefresh is driven with built snapshots of settings and
 * environment to check which ServiceMode it picks, which alarm it leaves and that it stops without
 * widget keys. A started service must connect its sockets, store widget data, post a foreground
 * notification and arm only the heartbeat alarm. A WidgetFixture supplies placed widgets, configs,
 * preferences and stored models, and it is closed after each test.
 */
package com.rallato.tabgreater.core.live

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import com.rallato.tabgreater.widget.WidgetConfig
import com.rallato.tabgreater.widget.WidgetFixture
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import com.rallato.tabgreater.TabGreaterApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.Connection
import unnamed.LiveEnvironment
import unnamed.LiveIntents
import unnamed.LiveSettings
import unnamed.LiveTickerRefresh
import unnamed.NetworkType
import unnamed.PolicyConstants
import unnamed.RefreshMode
import unnamed.ServiceMode
import unnamed.TickerSnapshot

/** Background refresh: the periodic work, the live ticker service's modes, alarms and stream. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TabGreaterApp::class)
class LiveTickerTest {
    private val fixture = WidgetFixture()
    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The widget config the tests place; its first argument is the market key the refresh must
     * price.
     */
    private val btc = WidgetConfig("binance:BTC/USDT", 0xFF202121, 1f, true)

    @After
    fun close() = fixture.close()

    @Test
    fun periodicWorkIsOneUniqueRequestAndItsRunUpdatesTheWidget() = runBlocking {
        PolicyConstants.enqueueWidgetRefresh(context)
        // Enqueued twice on purpose: the unique work name keeps one request, which the size check
        // below proves.
        PolicyConstants.enqueueWidgetRefresh(context)
        val infos = WorkManager.getInstance(context).getWorkInfosForUniqueWork("widget-refresh").get()
        assertEquals(1, infos.size)
        // 15 × 60_000 ms is fifteen minutes, also the shortest repeat interval WorkManager allows.
        assertTrue(infos[0].periodicityInfo!!.repeatIntervalMillis == 15 * 60_000L)

        val id = fixture.placeWidget()
        fixture.configs.updateWidgetConfig(id, btc)
        // Created as WorkManager creates it, through the app's worker factory.
        val worker = WorkManager.getInstance(context).configuration.workerFactory
            .createWorkerWithDefaultFallback(context, WidgetRefreshWorker::class.java.name, parameters()) as WidgetRefreshWorker
        val result = worker.doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val model = fixture.storedModel(id)!!
        // hasData and a spark of more than two points show the run fetched both a price and a
        // history.
        assertTrue(model.hasData && model.spark.size > 2)
    }

    @Test
    fun liveSettingStartsTheServiceAndOtherSettingsStopIt() = runBlocking {
        fixture.preferences.setWidgetRefresh(RefreshMode.LIVE.name)
        // scheduleAndUpdate reads the stored refresh mode, and the action of the next started
        // service intent shows what it chose.
        PolicyConstants.scheduleAndUpdate(context)
        assertEquals(LiveIntents.START, nextServiceAction())
        fixture.preferences.setWidgetRefresh(RefreshMode.MIN_5.name)
        PolicyConstants.scheduleAndUpdate(context)
        assertEquals(LiveIntents.STOP, nextServiceAction())
    }

    @Test
    fun modeFollowsNetworkScreenAndCharging() = runBlocking {
        // The service is created but not started; mode drives its refresh directly.
        val service = Robolectric.buildService(LiveTickerService::class.java).create().get()
        val wifi = environment(NetworkType.WIFI, unmetered = true)
        val cellular = environment(NetworkType.CELLULAR, unmetered = false)
        // LIVE holds on unmetered Wi-Fi with the screen on. The second settings flag on cellular,
        // a screen that is off, and the third flag without charging each give SLEEP. Data saver on
        // cellular gives NEAR, and a non-live refresh mode gives TICK.
        assertEquals(ServiceMode.LIVE, mode(service, LiveSettings(RefreshMode.LIVE, false, false), wifi))
        assertEquals(ServiceMode.SLEEP, mode(service, LiveSettings(RefreshMode.LIVE, true, false), cellular))
        assertEquals(ServiceMode.NEAR, mode(service, LiveSettings(RefreshMode.LIVE, false, false), environment(NetworkType.CELLULAR, unmetered = false, dataSaver = true)))
        assertEquals(ServiceMode.SLEEP, mode(service, LiveSettings(RefreshMode.LIVE, false, false), environment(NetworkType.WIFI, unmetered = true, screenOn = false)))
        assertEquals(ServiceMode.SLEEP, mode(service, LiveSettings(RefreshMode.LIVE, false, true), wifi))
        assertEquals(ServiceMode.LIVE, mode(service, LiveSettings(RefreshMode.LIVE, false, true), environment(NetworkType.WIFI, unmetered = true, charging = true)))
        assertEquals(ServiceMode.TICK, mode(service, LiveSettings(RefreshMode.MIN_5, false, false), cellular))
        // The alarm modes run on the sleep tick, five minutes on for MIN_5, and drop the heartbeat.
        assertEquals(null, service.alarms.heartbeatIntent)
        // single() requires exactly one scheduled alarm, and it must be the sleep tick.
        val tick = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(LiveIntents.SLEEP_TICK, shadowOf(tick.operation).savedIntent.action)
        // Without widgets there is no mode and the service stops.
        mode(service, LiveSettings(RefreshMode.LIVE, false, false), wifi, keys = emptySet())
        assertNull(service.mode)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun startedServiceArmsTheHeartbeatAndStreamsTheStandInPrice() = runBlocking {
        fixture.preferences.setWidgetRefresh(RefreshMode.LIVE.name)
        val id = fixture.placeWidget()
        fixture.configs.updateWidgetConfig(id, btc)
        val service = Robolectric.buildService(LiveTickerService::class.java, Intent(LiveIntents.START)).create().startCommand(0, 1).get()

        // Waits until the sockets report CONNECTED and the placed widget's stored model has data.
        fixture.await { service.liveStatus.state.value.sockets == Connection.CONNECTED && fixture.storedModel(id)?.hasData == true }
        assertEquals(ServiceMode.LIVE, service.mode)
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // A live service must leave exactly one alarm, the heartbeat.
        assertEquals(listOf(LiveIntents.HEARTBEAT), alarms.map { shadowOf(it.operation).savedIntent.action })
        // The service is destroyed by hand, which shuts down its sockets and alarms before the
        // fixture closes.
        service.onDestroy()
    }

    @Test
    fun startedServiceWithoutWidgetsStops() {
        val controller = Robolectric.buildService(LiveTickerService::class.java, Intent(LiveIntents.START)).create().startCommand(0, 1)
        // With no widgets placed, the started service must stop itself.
        fixture.await { shadowOf(controller.get()).isStoppedBySelf }
    }

    private fun nextServiceAction(): String? {
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            // Robolectric records started services instead of running them. This polls every 50 ms
            // for up to ten seconds and returns null if nothing was started.
            shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedService?.let { return it.action }
            Thread.sleep(50)
        }
        return null
    }

    private fun environment(
        transport: NetworkType,
        unmetered: Boolean,
        dataSaver: Boolean = false,
        screenOn: Boolean = true,
        charging: Boolean = false,
    ) = LiveEnvironment(transport, unmetered, dataSaver, screenOn, charging, false, false)

    /** The mode LiveTickerRefresh picks for a snapshot; the running mode is cut off after a moment. */
    private suspend fun mode(
        service: LiveTickerService,
        settings: LiveSettings,
        environment: LiveEnvironment,
        keys: Set<String> = setOf("kraken:BTC/USD"),
    ): ServiceMode? {
        // refresh keeps running in the mode it picked, so it is cut off after 300 ms and the
        // chosen mode is read from the service afterwards.
        withTimeoutOrNull(300) { LiveTickerRefresh(service).refresh(TickerSnapshot(keys, settings, environment)) }
        return service.mode
    }

    /**
     * The progress and foreground updaters throw, so the test fails if the worker's run calls
     * either of them.
     */
    private fun parameters() = WorkerParameters(
        UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
        Executors.newSingleThreadExecutor(), Dispatchers.Default, WorkManagerImpl.getInstance(context).workTaskExecutor,
        androidx.work.DefaultWorkerFactory,
        ProgressUpdater { _, _, _ -> throw UnsupportedOperationException() },
        ForegroundUpdater { _, _, _ -> throw UnsupportedOperationException() },
    )
}
