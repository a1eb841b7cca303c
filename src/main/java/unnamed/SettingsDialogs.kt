package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.rallato.tabgreater.R

/**
 * The settings screen's dialogs and small pieces that its compiled body calls under the R8 build's
 * names (oa1.d import, rg1.c Samsung, rg0.a donate, o44.j status bar spacer, mo.e snackbar).
 */
object SettingsDialogs {
    /**
     * The import dialog: what the chosen backup holds, to confirm; while it is imported, progress
     * and a cancel button.
     */
    @JvmStatic
    @Composable
    fun importDialog(state: ImportState, onConfirm: () -> Unit, onDismiss: () -> Unit, onCancel: () -> Unit, modifier: Modifier?) {
        val request = state.request
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                if (!state.running) {
                    TextButton(onConfirm) { Text(stringResource(R.string.settings_import_confirm)) }
                }
            },
            modifier = modifier ?: Modifier,
            dismissButton = { TextButton(onCancel) { Text(stringResource(R.string.settings_cancel)) } },
            title = { Text(stringResource(if (state.running) R.string.settings_import_running else R.string.settings_import_title)) },
            text = {
                if (state.running) {
                    LinearProgressIndicator()
                } else {
                    Text(stringResource(R.string.settings_import_text, request.backup.watchlists.size, request.itemCount))
                }
            },
        )
    }

    /** Samsung devices put apps to sleep: the dialog that leads to the app's settings. */
    @JvmStatic
    @Composable
    fun samsungDialog(onConfirm: () -> Unit, onDismiss: () -> Unit, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onConfirm) { Text(stringResource(R.string.settings_open_settings)) } },
            modifier = modifier ?: Modifier,
            dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.settings_cancel)) } },
            title = { Text(stringResource(R.string.settings_samsung)) },
            text = { Text(stringResource(R.string.settings_samsung_text)) },
        )
    }

    /** The donate row's dialog. */
    @JvmStatic
    @Composable
    fun donateDialog(onDismiss: () -> Unit, modifier: Modifier?) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onDismiss) { Text(stringResource(R.string.settings_ok)) } },
            modifier = modifier ?: Modifier,
            title = { Text(stringResource(R.string.settings_donate_title)) },
            text = { Text(stringResource(R.string.settings_donate_sub)) },
        )
    }

    /** Room for the status bar above a screen drawn edge to edge. */
    @JvmStatic
    @Composable
    fun statusBarSpacer(modifier: Modifier?) {
        Spacer((modifier ?: Modifier).windowInsetsTopHeight(WindowInsets.statusBars))
    }

    /** The settings screen's snackbar. */
    @JvmField
    val snackbar: @Composable (SnackbarData) -> Unit = { Snackbar(it) }
}
