/*
 * Reads one fixed asset text file through readAssetText per method and stores the text in the
 * given state's value, so each call overwrites whatever that state held before.
 */
package unnamed

import android.content.Context

/** Loads bundled licence and notice texts into a state holder. */
internal class LicenseTextLoader(private val context: Context) {
    suspend fun loadChartLicense(state: WatchlistSyncState) {
        state.value = context.readAssetText("chart/vendor/LICENSE")
    }

    suspend fun loadChartNotice(state: WatchlistSyncState) {
        state.value = context.readAssetText("chart/vendor/NOTICE")
    }

    suspend fun loadGplLicense(state: WatchlistSyncState) {
        state.value = context.readAssetText("licenses/GPL-3.0-or-later.txt")
    }

    suspend fun loadOflLicense(state: WatchlistSyncState) {
        state.value = context.readAssetText("licenses/OFL-1.1-Righteous.txt")
    }
}
