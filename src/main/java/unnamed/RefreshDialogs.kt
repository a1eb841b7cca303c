package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rallato.tabgreater.R

/** The settings screen's pickers: the watchlist refresh rate and the widget refresh mode. */
object RefreshDialogs {
    /** The watchlist refresh rates offered, in milliseconds. */
    @JvmField
    val intervalsMs = longArrayOf(2_000L, 5_000L, 10_000L, 30_000L, 60_000L)

    /** The label of a widget refresh mode. */
    @JvmStatic
    fun modeLabelRes(mode: RefreshMode): Int = when (mode) {
        RefreshMode.LIVE -> R.string.settings_widget_refresh_live
        RefreshMode.MIN_1 -> R.string.settings_widget_refresh_1m
        RefreshMode.MIN_2 -> R.string.settings_widget_refresh_2m
        RefreshMode.MIN_5 -> R.string.settings_widget_refresh_5m
        RefreshMode.MIN_15 -> R.string.settings_widget_refresh_15m
    }

    /** The widget refresh modes, listed by OptionPickerContent's case 0. Picking one calls [onSelect]. */
    @JvmStatic
    @Composable
    fun refreshModeDialog(current: RefreshMode, onSelect: (RefreshMode) -> Unit, onDismiss: () -> Unit) {
        pickerDialog(R.string.settings_widget_refresh, onDismiss) {
            // onSelect closes the dialog itself, so the picker's second callback has nothing to do.
            OptionPickerContent(current, onSelect, { _: Any? -> }, 0).invoke(this, currentComposer, 0)
        }
    }

    /** The watchlist refresh rates in seconds. Picking one calls [onSelect] with it in milliseconds. */
    @JvmStatic
    @Composable
    fun intervalDialog(current: Long, onSelect: (Long) -> Unit, onDismiss: () -> Unit) {
        pickerDialog(R.string.settings_interval_title, onDismiss) {
            for (option in intervalsMs) {
                optionRow(stringResource(R.string.settings_interval_seconds, option / 1000L), option == current) { onSelect(option) }
            }
        }
    }

    @Composable
    private fun pickerDialog(titleRes: Int, onDismiss: () -> Unit, options: @Composable ColumnScope.() -> Unit) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {},
            dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.settings_cancel)) } },
            title = { Text(stringResource(titleRes)) },
            text = { Column { options() } },
        )
    }

    @Composable
    private fun optionRow(label: String, selected: Boolean, onClick: () -> Unit) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            RadioButton(selected, onClick)
            Text(label, style = itemTitle)
        }
    }
}
