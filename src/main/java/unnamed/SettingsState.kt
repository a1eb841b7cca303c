package unnamed

import com.rallato.tabgreater.core.model.backup.WatchlistBackup
import kotlinx.coroutines.flow.MutableStateFlow

/** What the settings screen shows; every value comes from the settings store or the view model. */
data class SettingsState(
    @JvmField val shrinkZeros: Boolean = false,
    @JvmField val watchlistIntervalMs: Long = Preferences.DEFAULT_WATCHLIST_INTERVAL_MS,
    @JvmField val widgetSettings: NetworkState = NetworkState(),
    @JvmField val batteryUnrestricted: Boolean = false,
    @JvmField val liveStatus: LiveStatus = LiveStatus(),
    /** An export or an import is running. */
    @JvmField val busy: Boolean = false,
    /** A backup read from a file and waiting for the user's confirmation, or being imported. */
    @JvmField val importState: ImportState? = null,
)

/** The widget settings: how they refresh and whether live updates run on Wi-Fi only. */
data class NetworkState(
    @JvmField val refreshMode: RefreshMode = RefreshMode.MIN_15,
    @JvmField val wifiOnly: Boolean = false,
)

/**
 * The live ticker service's state for the status line: whether it runs, in which mode, on which
 * network, for how many widgets, with its sockets' state, last update time and last error.
 */
data class LiveStatus(
    @JvmField val running: Boolean = false,
    @JvmField val serviceMode: ServiceMode? = null,
    @JvmField val network: NetworkType = NetworkType.NONE,
    @JvmField val widgetCount: Int = 0,
    @JvmField val sockets: Connection = Connection.CLOSED,
    @JvmField val lastUpdateMillis: Long = 0L,
    @JvmField val lastError: String? = null,
) {
    companion object {
        /** Where the live ticker service publishes its status; the settings screen reads it. */
        @JvmField
        val published = MutableStateFlow(LiveStatus())
    }
}

/** A backup read from the chosen file, to be imported once the user confirms. */
class ImportRequest(@JvmField val backup: WatchlistBackup) {
    /** Number of markets over all the backup's watchlists. */
    val itemCount: Int
        get() = backup.watchlists.sumOf { (it as com.rallato.tabgreater.core.model.backup.WatchlistBackupEntry).items.size }
}

/** The import dialog: the request to confirm, and whether its import is running. */
data class ImportState(@JvmField val request: ImportRequest, @JvmField val running: Boolean = false)

/** One-off messages of the settings screen, shown as snackbars. */
sealed interface SettingsEvent

class ImportSucceeded(@JvmField val summary: ImportSummary) : SettingsEvent

class ImportFailed(@JvmField val message: String?) : SettingsEvent

class ExportSucceeded(@JvmField val watchlists: Int) : SettingsEvent

class ExportFailed(@JvmField val message: String?) : SettingsEvent
