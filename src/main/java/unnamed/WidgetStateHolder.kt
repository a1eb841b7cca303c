package unnamed

import android.content.Context
import androidx.compose.runtime.currentComposer
import androidx.glance.GlanceId
import androidx.glance.action.ActionParameters
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.SizeMode
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.state.PreferencesGlanceStateDefinition
import com.rallato.tabgreater.widget.WidgetConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

/**
 * The ticker widget (TickerWidgetReceiver's GlanceAppWidget): its state is the preferences that
 * hold the widget's model JSON, its content WidgetContent at the exact size the host gives.
 */
class WidgetStateHolder : GlanceAppWidget() {
    override val stateDefinition = PreferencesGlanceStateDefinition

    override val sizeMode = SizeMode.Exact

    override suspend fun provideGlance(context: Context, id: GlanceId) {
        provideContent { WidgetContent(1.0f, currentComposer, 0) }
    }
}

/** A widget action that needs only the context: Glance's ActionCallback running [run]. */
interface WidgetAction : ActionCallback {
    suspend fun run(context: Context)

    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) = run(context)
}

/**
 * The receiver's refresh (kind 3): repaints every configured widget from the cached data. While
 * it runs it is the pending refresh that the next update or the removal of the last widget
 * cancels.
 */
class RefreshWidgetsJob(
    private val arity: Int,
    private val completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val job = coroutineContext[Job]
        pending = job
        try {
            widgetRepositoryOrNull()?.refreshAll(false, true)
        } finally {
            if (pending === job) pending = null
        }
    }

    companion object {
        /** The refresh job running now, if any. */
        @Volatile
        @JvmStatic
        var pending: Job? = null
    }
}

/** Removes the configurations of deleted widgets. */
class WidgetDeletedJob(
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val repository: WatchlistRepository2,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (id in appWidgetIds) {
            repository.removeWidgetConfig(id)
        }
    }
}

/**
 * Carries restored widgets' configurations from their old ids to the new ones (pairs by
 * position), then repaints them.
 */
class WidgetRestoredJob(
    private val context: Context,
    private val oldWidgetIds: IntArray,
    private val newWidgetIds: IntArray,
    private val repository: WatchlistRepository2,
    private val completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (i in 0 until minOf(oldWidgetIds.size, newWidgetIds.size)) {
            val config = repository.getMappedItem(oldWidgetIds[i]) as WidgetConfig? ?: continue
            repository.updateWidgetConfig(newWidgetIds[i], config)
            if (oldWidgetIds[i] != newWidgetIds[i]) {
                repository.removeWidgetConfig(oldWidgetIds[i])
            }
        }
        widgetRepositoryOrNull()?.refreshAll(true, true)
    }
}
