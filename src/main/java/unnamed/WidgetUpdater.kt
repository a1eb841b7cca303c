/*
 * Mode 0 updates the given widget ids and any other mode deletes them, both running in the
 * receiver coroutine scope.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

class WidgetUpdater(private val updater: WidgetUpdaterSource, private val context: Context, private val widgetIds: IntArray) {
    suspend fun CoroutineScope.update(mode: Int) {
        when (mode) {
            0 -> updater.updateWidgets(this, context, widgetIds)
            else -> updater.deleteWidgets(this, context, widgetIds)
        }
    }
}
