package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.input.KeyboardActionHandler;
import androidx.compose.foundation.text.input.TextFieldDecorator;
import androidx.compose.foundation.text.input.TextFieldLineLimits;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.TextStyle;

/**
 * Compose's BasicTextField on a TextFieldState. The callers leave out readOnly, the input and
 * output transformations, onTextLayout and the interaction source (all defaults); their masks
 * are BasicTextField's own and are handed on.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void basicTextField(TextFieldState state, Modifier modifier, boolean enabled, TextStyle textStyle,
            KeyboardSettings keyboardOptions, KeyboardActionHandler onKeyboardAction, TextFieldLineLimits lineLimits,
            Brush cursorBrush, TextFieldDecorator decorator, ScrollState scrollState, Composer composer, int changed,
            int defaults) {
        BasicTextFieldKt.BasicTextField(state, modifier, enabled, false, null, textStyle,
                keyboardOptions == null ? KeyboardOptions.Companion.getDefault() : ComposeBridges.keyboardOptions(keyboardOptions.a, keyboardOptions.mask), onKeyboardAction, lineLimits, null,
                null, cursorBrush, null, decorator, scrollState, composer, changed, 0, defaults);
    }
}
