/*
 * Reads the current window's status bar and navigation bar insets and the composition's density
 * inside a composable, and bundles them into one ChartInsets.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;

/** WindowInsetsHolder.current: the status and navigation bar insets of the chart screen's window. */
public final class MarketThemeProvider {
    private MarketThemeProvider() {
    }

    public static ChartInsets themeOf(Composer composer) {
        WindowInsetsHolder holder = WindowInsetsHolder.Companion.current(composer, 0);
        // Density comes from the LocalDensity composition local, so this must be called while
        // composing.
        Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
        return new ChartInsets(holder.getStatusBars(), holder.getNavigationBars(), density);
    }
}
