package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences as DataPreferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app settings file. */
val Context.settingsDataStore: DataStore<DataPreferences> by preferencesDataStore(name = "settings")

/**
 * The app settings: the widget refresh mode (the stored value of the settings' refresh mode), Wi-Fi
 * only for live updates, shrink zeros, the watchlist refresh interval and the last selected
 * watchlist.
 */
class Preferences(context: Context) {
    private val store = context.applicationContext.settingsDataStore

    val widgetRefresh: Flow<String?> = store.data.map { it[WIDGET_REFRESH] }
    val liveWifiOnly: Flow<Boolean> = store.data.map { it[LIVE_WIFI_ONLY] ?: false }
    val shrinkZeros: Flow<Boolean> = store.data.map { it[SHRINK_ZEROS] ?: false }
    val watchlistIntervalMs: Flow<Long> = store.data.map { it[WATCHLIST_INTERVAL_MS] ?: DEFAULT_WATCHLIST_INTERVAL_MS }
    val lastWatchlistId: Flow<Long?> = store.data.map { it[LAST_WATCHLIST_ID] }

    suspend fun setWidgetRefresh(value: String) = set(WIDGET_REFRESH, value)

    suspend fun setLiveWifiOnly(value: Boolean) = set(LIVE_WIFI_ONLY, value)

    suspend fun setShrinkZeros(value: Boolean) = set(SHRINK_ZEROS, value)

    suspend fun setWatchlistIntervalMs(value: Long) = set(WATCHLIST_INTERVAL_MS, value)

    suspend fun setLastWatchlistId(value: Long) = set(LAST_WATCHLIST_ID, value)

    private suspend fun <T> set(key: DataPreferences.Key<T>, value: T) {
        store.edit { it[key] = value }
    }

    companion object {
        val WIDGET_REFRESH = stringPreferencesKey("widget_refresh")
        val LIVE_WIFI_ONLY = booleanPreferencesKey("live_wifi_only")
        val SHRINK_ZEROS = booleanPreferencesKey("shrink_zeros")
        val WATCHLIST_INTERVAL_MS = longPreferencesKey("watchlist_interval_ms")
        val LAST_WATCHLIST_ID = longPreferencesKey("last_watchlist_id")

        /** The interval the watchlist screen starts with (WatchlistViewModel's first value). */
        const val DEFAULT_WATCHLIST_INTERVAL_MS = 5000L
    }
}
