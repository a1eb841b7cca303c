@file:JvmName("TextFieldStates")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.input.TextFieldState

/** Compose's rememberTextFieldState under a Java-callable name; mask bit 1 leaves the text empty. */
@Composable
fun rememberTextFieldState(initialText: String = ""): TextFieldState =
    androidx.compose.foundation.text.input.rememberTextFieldState(initialText)
