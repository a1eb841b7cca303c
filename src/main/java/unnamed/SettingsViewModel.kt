package unnamed

import android.content.Context
import android.net.Uri
import android.os.PowerManager
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.time.LocalDate

/**
 * The settings screen's state and actions: the settings kept in [Preferences], the watchlist backup
 * export (BackgroundTask.java case 5) and import (through [BackupDocuments] and the backup core in [WatchlistBackups]), the
 * battery optimisation state and the live service status.
 */
class SettingsViewModel(
    context: Context,
    private val preferences: Preferences,
    @JvmField val repository: WatchlistRepository,
) : ViewModel() {
    private val context = context.applicationContext
    private val documents = BackupDocuments(this.context)

    /** Snackbar messages: export and import results. */
    @JvmField
    val events = Channel<SettingsEvent>(Channel.BUFFERED)

    @JvmField
    val importing = MutableStateFlow(false)
    private val exporting = MutableStateFlow(false)
    private val importState = MutableStateFlow<ImportState?>(null)
    private val batteryUnrestricted = MutableStateFlow(readBatteryUnrestricted())
    private var importJob: Job? = null

    @JvmField
    val state: StateFlow<SettingsState> = combine(
        listOf(
            preferences.shrinkZeros,
            preferences.watchlistIntervalMs,
            preferences.widgetRefresh,
            preferences.liveWifiOnly,
            batteryUnrestricted,
            LiveStatus.published,
            exporting,
            importing,
            importState,
        ),
    ) { values ->
        SettingsState(
            shrinkZeros = values[0] as Boolean,
            watchlistIntervalMs = values[1] as Long,
            widgetSettings = NetworkState(RefreshMode.fromStored(values[2] as String?), values[3] as Boolean),
            batteryUnrestricted = values[4] as Boolean,
            liveStatus = values[5] as LiveStatus,
            busy = values[6] as Boolean || values[7] as Boolean,
            importState = values[8] as ImportState?,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, SettingsState())

    fun setShrinkZeros(value: Boolean) {
        viewModelScope.launch { preferences.setShrinkZeros(value) }
    }

    fun setWatchlistInterval(ms: Long) {
        viewModelScope.launch { preferences.setWatchlistIntervalMs(ms) }
    }

    fun setRefreshMode(mode: RefreshMode) {
        viewModelScope.launch { preferences.setWidgetRefresh(mode.name) }
    }

    fun setWifiOnly(value: Boolean) {
        viewModelScope.launch { preferences.setLiveWifiOnly(value) }
    }

    /** Reads the battery optimisation state again, as when the user comes back from the system settings. */
    fun refreshBattery() {
        batteryUnrestricted.value = readBatteryUnrestricted()
    }

    private fun readBatteryUnrestricted(): Boolean {
        val power = context.getSystemService(Context.POWER_SERVICE) as PowerManager?
        return power != null && power.isIgnoringBatteryOptimizations(context.packageName)
    }

    /** The name the file picker suggests for an export. */
    fun exportFileName(): String = "tabgreater-watchlists-${LocalDate.now()}.json"

    /** Writes every watchlist as a backup to the document the user created; a cancelled pick does nothing. */
    fun export(uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch {
            exporting.value = true
            try {
                val backup = repository.exportBackup(System.currentTimeMillis())
                val text = WatchlistBackups.encode(backup)
                // BackgroundTask.java case 5 writes the text as UTF-8 to the document.
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO, BackgroundTask(ContextHolder(context), uri.toString(), text, null) as suspend CoroutineScope.() -> Any?)
                events.send(ExportSucceeded(backup.watchlists.size))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("SettingsVM", "export failed", e)
                events.send(ExportFailed(e.message))
            } finally {
                exporting.value = false
            }
        }
    }

    /**
     * Reads and checks the backup in the document the user opened, then asks for confirmation; a
     * file that is no backup of this format and version is refused with its message.
     */
    fun readImport(uri: Uri?) {
        if (uri == null) return
        viewModelScope.launch {
            try {
                val text = withContext(Dispatchers.IO) { documents.read(uri.toString()) }
                importState.value = ImportState(ImportRequest(WatchlistBackups.decode(text)))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.w("SettingsVM", "import failed", e)
                events.send(ImportFailed(e.message))
            }
        }
    }

    /** Imports the confirmed backup. */
    fun confirmImport() {
        val pending = importState.value ?: return
        if (pending.running) return
        importState.value = pending.copy(running = true)
        importJob = viewModelScope.launch {
            try {
                importBackup(pending.request)
            } finally {
                importState.update { if (it?.request === pending.request) null else it }
            }
        }
    }

    /** Closes the import dialog unless its import is running. */
    fun dismissImport() {
        importState.update { if (it?.running == true) it else null }
    }

    /** Stops a running import (its transaction then rolls back) and closes the import dialog. */
    fun cancelImport() {
        importJob?.cancel()
        importJob = null
        importState.value = null
    }

    /**
     * The import: kind 26 of the merged coroutine class a3 (BackgroundTask.kt). The backup goes in
     * in one repository transaction, then the summary, or the failure's message, goes to [events].
     */
    @Suppress("UNCHECKED_CAST")
    private suspend fun importBackup(request: ImportRequest) {
        (a3(this, request, null, null, 26) as suspend (Any?) -> Any?).invoke(null)
    }
}
