package unnamed

import unnamed.RefreshController as ChartRepository

/**
 * Three suspend steps that each forward to the controller; refreshFlag reapplies the flag's
 * current value.
 */
class WidgetRefreshStep(
    val controller: ChartRepository,
) {
    suspend fun refreshVisibility() {
        controller.reloadVisibility()
    }

    suspend fun refreshFlag() {
        controller.applyFlag(controller.flag.value)
    }

    suspend fun refreshAll() {
        controller.reloadAll()
    }
}
