package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * The widget receiver's work for a set of widget ids, as [WidgetUpdater] runs it in the receiver's
 * scope: mode 0 updates the widgets, any other mode deletes them.
 */
interface WidgetUpdaterSource {
    suspend fun updateWidgets(scope: CoroutineScope, context: Context, widgetIds: IntArray)

    suspend fun deleteWidgets(scope: CoroutineScope, context: Context, widgetIds: IntArray)
}
