package unnamed

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.rallato.tabgreater.widget.WidgetConfig
import com.rallato.tabgreater.widget.WidgetConfigActivity
import com.rallato.tabgreater.widget.WidgetRenderModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

// The widget configuration screen's effect blocks and the activity's callbacks, as the screen
// (WidgetConfigScreens) and its entry (content) create them.

/** Stores a colour in the screen's colour state. */
fun MutableLongState.update(value: Long) {
    longValue = value
}

/** Stores an opacity in the screen's opacity state. */
fun MutableFloatState.update(value: Float) {
    floatValue = value
}

/**
 * The screen's first load: the stored configuration (once), the stock chips, the catalogue
 * refresh, then the chips again (refreshWidget).
 */
class sc(
    private val configLoader: Any,
    private val loadItems: Any,
    private val reload: Any,
    private val loaded: MutableState<Boolean>,
    private val marketKey: MutableState<String?>,
    private val color: MutableLongState,
    private val alpha: MutableFloatState,
    private val showSparkline: MutableState<Any?>,
    private val chips: MutableState<List<*>>,
    private val loading: MutableState<Boolean>,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        refreshWidget(
            configLoader as suspend () -> WidgetConfig?,
            loadItems as suspend () -> List<*>,
            reload as suspend () -> Unit,
            loaded, marketKey, color, alpha, showSparkline, chips, loading,
        )
    }
}

/**
 * Effect blocks by kind: 4 loads the crypto chips into [target] (kept when the list is empty),
 * 5 debounces the search: 300 ms after the last edit the query goes into [target].
 */
class pq3(
    private val source: Any?,
    private val target: MutableState<Any?>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 4) {
            val chips = (source as suspend () -> List<*>)()
            if (chips.isNotEmpty()) target.value = chips
        } else {
            delay(300L)
            target.value = source
        }
    }
}

/** Kind 1: the preview's model for the chosen market (none without one) into [model]. */
class iq3(
    private val marketKey: String?,
    private val loadModel: Any,
    private val model: MutableState<Any?>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        model.value = if (marketKey == null) null else (loadModel as suspend (String) -> WidgetRenderModel?)(marketKey)
    }
}

/** Kind 18: the search of the debounced query in the chosen scope, its result into [results]. */
class nm(
    private val search: Any,
    private val query: MutableState<Any?>,
    private val scope: MutableState<Any?>,
    private val results: MutableState<Any?>,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        results.value = (search as suspend (String, AssetClass) -> TickerResult)(query.value as String, scope.value as AssetClass)
    }
}

/** The stored configuration of the widget being configured, or null for a new one. */
class WidgetConfigLoader(private val activity: WidgetConfigActivity, private val appWidgetId: Int) : suspend () -> WidgetConfig? {
    override suspend fun invoke(): WidgetConfig? = activity.dataRepository.value.getMappedItem(appWidgetId) as WidgetConfig?
}

/** A search of the catalogue in one scope: up to 50 markets, and the count in the other scope when none. */
class WidgetSearch(private val activity: WidgetConfigActivity) : suspend (String, AssetClass) -> TickerResult {
    override suspend fun invoke(query: String, scope: AssetClass): TickerResult =
        SwitchableHelper.ModeZero.loadTickerList(query, scope, 50, activity.tickerPicker.value.markets)
}

/** The preview's model of a market: its ticker fetched now, its sparkline and decimals. */
class WidgetPreviewLoader(private val activity: WidgetConfigActivity) : suspend (String) -> WidgetRenderModel? {
    override suspend fun invoke(key: String): WidgetRenderModel? = activity.loadWidgetConfig(key)
}

/**
 * Save: stores the configuration and refreshes the widget (CandleFetcher.loadAndPersist), then
 * answers RESULT_OK with the widget id and closes the screen.
 */
class WidgetConfigSave(private val activity: WidgetConfigActivity, private val appWidgetId: Int) : (WidgetConfig) -> Unit {
    override fun invoke(config: WidgetConfig) {
        activity.lifecycleScope.launch {
            CandleFetcher().loadAndPersist(activity, config, appWidgetId, activity.applicationContext)
            activity.setResult(Activity.RESULT_OK, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId))
            activity.finish()
        }
    }
}

/** Cancel: closes the screen; the result stays RESULT_CANCELED. */
class WidgetConfigCancel(private val activity: WidgetConfigActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
