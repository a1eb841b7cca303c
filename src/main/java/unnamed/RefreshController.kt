package unnamed

import kotlinx.coroutines.flow.StateFlow

/**
 * What [WidgetRefreshStep]'s three steps drive (there under the name ChartRepository): reload the
 * visibility, apply the current [flag], or reload everything.
 */
interface RefreshController {
    val flag: StateFlow<Boolean>

    suspend fun reloadVisibility()

    suspend fun applyFlag(value: Boolean)

    suspend fun reloadAll()
}
