package unnamed;

import androidx.compose.foundation.text.input.TextFieldLineLimits;

/** The text field line limits the screens use. */
public final class LineLimits {
    public static final TextFieldLineLimits SINGLE_LINE = TextFieldLineLimits.SingleLine.INSTANCE;

    private LineLimits() {
    }
}
