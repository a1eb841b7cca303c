/*
 * Wraps Material's extended floating action button: an optional icon, then the label text, with
 * the given description set on the button through a semantics modifier.
 */
@file:JvmName("ActionButtons")

package unnamed

import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

/** A floating action button with a label (and an icon when given), described for accessibility. */
@Composable
fun actionButton(label: String, contentDescription: String, onClick: () -> Unit, modifier: Modifier, icon: ImageVector?) {
    ExtendedFloatingActionButton(onClick, modifier.semantics { this.contentDescription = contentDescription }) {
        // The icon gets a null description because the button's semantics already describe it.
        if (icon != null) Icon(icon, null)
        Text(label)
    }
}
