/*
 * Fills Compose state for a widget screen.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState as OptionState
import androidx.compose.runtime.MutableLongState as SettingState
import androidx.compose.runtime.MutableState
import com.rallato.tabgreater.widget.WidgetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.jvm.internal.Ref

/** Applies the stored widget config on the first run only, then reloads the item list. */
suspend fun refreshWidget(
    configLoader: suspend () -> WidgetConfig?,
    loadItems: suspend () -> List<*>,
    reload: suspend () -> Unit,
    loaded: MutableState<Boolean>,
    label: MutableState<String?>,
    primarySetting: SettingState,
    secondarySetting: OptionState,
    extra: MutableState<Any?>,
    items: MutableState<List<*>>,
    busy: MutableState<Boolean>,
) {
    // loaded is set even when the config is null, so a later call skips configLoader entirely.
    if (!loaded.value) {
        val config = configLoader()
        if (config != null) {
            label.value = config.key
            primarySetting.update(config.backgroundArgb)
            secondarySetting.update(config.alpha)
            extra.value = config.showSparkline
        }
        loaded.value = true
    }
    // Items are loaded before the reload as well as after it. The state therefore shows the old
    // list while reload runs.
    items.value = loadItems()
    reload()
    // busy is cleared before the second load finishes. If that load throws, items keeps the
    // earlier list.
    busy.value = false
    items.value = loadItems()
}
