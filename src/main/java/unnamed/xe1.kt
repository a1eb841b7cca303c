/*
 * Iterates the settings view model's events for as long as the calling coroutine runs. Each export
 * or import outcome becomes a localized string, with its counts or error message as format
 * arguments, and is shown as a snackbar. Events are handled one at a time, in the order they
 * arrive.
 */
package unnamed

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.rallato.tabgreater.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Effects that run while a screen shows: 20 shows the settings view model's messages (export and
 * import results) as snackbars.
 */
class xe1(
    private val vm: SettingsViewModel,
    private val snackbarHost: SnackbarHostState,
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        for (event in vm.events) {
            val message = when (event) {
                is ExportSucceeded -> context.getString(R.string.settings_export_done, event.watchlists)
                is ExportFailed -> context.getString(R.string.settings_export_failed, event.message)
                is ImportSucceeded -> event.summary.let {
                    context.getString(R.string.settings_import_done, it.watchlists, it.items, it.skipped)
                }
                is ImportFailed -> context.getString(R.string.settings_import_failed, event.message)
            }
            // showSnackbar suspends until the snackbar is dismissed or times out, so the next
            // event waits for it and two messages never show at once.
            snackbarHost.showSnackbar(message)
        }
    }
}
