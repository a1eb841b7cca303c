/*
 * Draws the search screen's scope row: one segmented button per AssetClass value, which reports
 * the tapped value through onChange, and a caption note shown under it. Both composables accept a
 * null modifier and fall back to an empty Modifier.
 */
@file:JvmName("ScopeSelectors")

package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.rallato.tabgreater.R

/** The search scope switch: crypto or stocks. */
@Composable
fun select(scope: AssetClass, onChange: (AssetClass) -> Unit, modifier: Modifier?) {
    // fillMaxWidth and padding are chained after the caller's modifier, so they apply inside it.
    SingleChoiceSegmentedButtonRow((modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        // The index and the count of values give each button its place in the row's shape; for
        // example, index 0 of 2 gets the start-rounded shape.
        AssetClass.values().forEachIndexed { index, option ->
            SegmentedButton(
                selected = option == scope,
                onClick = { onChange(option) },
                shape = SegmentedButtonDefaults.itemShape(index, AssetClass.values().size),
            ) {
                // Any value other than STOCK shows the crypto label.
                Text(stringResource(if (option == AssetClass.STOCK) R.string.search_scope_stocks else R.string.search_scope_crypto))
            }
        }
    }
}

/** The note under the switch in the stock scope: which stocks the exchanges list. */
@Composable
fun progress(modifier: Modifier?) {
    Text(
        stringResource(R.string.search_scope_stocks_note),
        (modifier ?: Modifier).padding(horizontal = 16.dp, vertical = 4.dp),
        style = caption,
    )
}
