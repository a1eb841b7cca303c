/*
 * Reads and edits widget configuration kept in the context's preferences DataStore, with flow
 * exposing the stored preferences as mapped through PreferencesTransform.
 */
package unnamed

import android.content.Context

import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import com.rallato.tabgreater.widget.WidgetConfig

class WatchlistRepository2(val context: Context) {

    val flow = context.dataStore.data.map(PreferencesTransform(3, null, 13))

    suspend fun getMappedItem(itemId: Int): Any? {
        // first takes one current value and stops collecting; an id absent from the map yields
        // null.
        val currentMap = flow.first() as Map<Int, Any?>
        return currentMap[itemId]
    }

    suspend fun updateWidgetConfig(id: Int, widgetConfig: WidgetConfig) {
        // DataStore applies the edit as a single transaction.
        context.dataStore.edit(WidgetConfigWriter(id, widgetConfig, null))
    }

    suspend fun removeWidgetConfig(id: Int) {
        context.dataStore.edit(WidgetConfigRemover(id, null))
    }

    companion object
}
