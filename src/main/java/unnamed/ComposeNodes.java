package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

/** A node's materialized modifier, and the chart top bar's Surface, under the chart's names. */
public final class ComposeNodes {
    private ComposeNodes() {
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static void surface(Modifier modifier, Function2 content, Composer composer, int changed, int defaults) {
        ChartHandOnsKt.chartSurface(modifier, content, composer, changed, defaults);
    }
}
