package unnamed

import android.content.Context

import androidx.datastore.preferences.core.edit

import com.rallato.tabgreater.widget.WidgetConfig

class WatchlistRepository2(val context: Context) {

    val flow = TransformedFlow(context.dataStore.data, PreferencesTransform(3, null, 13), 1)

    suspend fun getMappedItem(itemId: Int): Any? {
        // Only the first value of the flow is read, so later preference changes are not seen by
        // this call.
        val currentMap = FlowTerminals.firstValue(ComposedFlow(11, flow, this)) as Map<Int, Any?>
        // An id with no entry in the map yields null.
        return currentMap[itemId]
    }

    suspend fun updateWidgetConfig(id: Int, widgetConfig: WidgetConfig) {
        context.dataStore.edit(WidgetConfigWriter(id, widgetConfig, null))
    }

    suspend fun removeWidgetConfig(id: Int) {
        context.dataStore.edit(WidgetConfigRemover(id, null))
    }

    companion object
}
