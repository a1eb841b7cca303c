/*
 * Shows one chip per suggestion in a wrapping row; a tap passes that chip's string to onClick.
 */
@file:JvmName("ItemLists")

package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Suggestion chips for an empty query; a tap hands the chip's text on. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun items(suggestions: List<String>, onClick: (String) -> Unit, modifier: Modifier?) {
    // A null modifier falls back to Modifier; chips wrap to new lines, 8 dp apart.
    FlowRow(
        (modifier ?: Modifier).fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        for (suggestion in suggestions) {
            // Each chip's lambda captures its own suggestion, so duplicates yield separate chips
            // that report the same text.
            SuggestionChip(onClick = { onClick(suggestion) }, label = { Text(suggestion) })
        }
    }
}
