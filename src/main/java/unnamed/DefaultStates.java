package unnamed;

import androidx.compose.ui.text.TextStyle;

/** The text style a composition local gives when none is provided: Compose's TextStyle.Default. */
public final class DefaultStates {
    public static final TextStyle DEFAULT = TextStyle.Companion.getDefault();

    private DefaultStates() {}
}
