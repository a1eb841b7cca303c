package unnamed

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.rallato.tabgreater.widget.WidgetConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlin.coroutines.Continuation

/** The widget configurations, one JSON entry per app widget id (WatchlistRepository2). */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "widget_configs")

/** Keys and JSON of the stored widget configurations. */
object WidgetConfigKeys {
    const val PREFIX = "widget_config_"

    val json = Json { ignoreUnknownKeys = true }

    @Suppress("UNCHECKED_CAST")
    val serializer = WidgetConfig.`$serializer`.INSTANCE as KSerializer<WidgetConfig>

    fun key(id: Int): Preferences.Key<String> = stringPreferencesKey(PREFIX + id)
}

/** Reads every stored widget configuration by widget id (kind 13); an entry that no longer decodes is left out. */
class PreferencesTransform(
    private val arity: Int,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Preferences) -> Map<Int, WidgetConfig> {
    override suspend fun invoke(prefs: Preferences): Map<Int, WidgetConfig> {
        val configs = LinkedHashMap<Int, WidgetConfig>()
        for ((key, value) in prefs.asMap()) {
            val id = key.name.removePrefix(WidgetConfigKeys.PREFIX).takeIf { it != key.name }?.toIntOrNull() ?: continue
            val config = runCatching { WidgetConfigKeys.json.decodeFromString(WidgetConfigKeys.serializer, value as String) }
            configs[id] = config.getOrNull() ?: continue
        }
        return configs
    }
}

/** Stores the configuration of one widget. */
class WidgetConfigWriter(
    private val id: Int,
    private val config: WidgetConfig,
    private val completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[WidgetConfigKeys.key(id)] = WidgetConfigKeys.json.encodeToString(WidgetConfigKeys.serializer, config)
    }
}

/** Removes the configuration of one widget. */
class WidgetConfigRemover(
    private val id: Int,
    private val completion: Continuation<*>?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs.remove(WidgetConfigKeys.key(id))
    }
}
