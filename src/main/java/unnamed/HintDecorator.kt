/*
 * Draws a hint string in a search field's box while the field's text is empty, with the field's
 * own text drawn over it.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/** Kind 0: draws the hint behind the search field while the field is empty. */
class HintDecorator(val state: TextFieldState, val hint: String, val kind: Int) : TextFieldDecorator {
    @Composable
    override fun Decoration(innerTextField: @Composable () -> Unit) {
        Box(contentAlignment = Alignment.CenterStart) {
            // Edits recompose this check; the style is the package-level hint value, not this
            // string.
            if (state.text.isEmpty()) Text(this@HintDecorator.hint, style = unnamed.hint)
            innerTextField()
        }
    }
}
