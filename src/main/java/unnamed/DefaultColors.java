/*
 * At class load, builds the default text selection colors from one color: the same color at 40%
 * alpha serves as the second argument.
 */
package unnamed;

import androidx.compose.foundation.text.selection.TextSelectionColors;

public abstract class DefaultColors {
    public static final TextSelectionColors DEFAULT_STYLE;

    static {
        long color = Cancellation.toColor(4282550004L);
        DEFAULT_STYLE = ComposeValues.textSelectionColors(color, Chart.copyAlpha(color, 0.4f));
    }
}
