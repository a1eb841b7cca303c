/*
 * Gives the chart code short static entry points to Compose builders and to two modifiers from
 * ChartModifiers.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/**
 * Remembered composable lambdas, BoxWithConstraints (its propagateMinConstraints false, the
 * alignment defaulted when null) and the width and insets modifiers, under the chart's names.
 */
public final class UiBuilders {
    private UiBuilders() {
    }

    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        // The lambda is remembered under key in the current composition, so recompositions keep
        // one object and only swap in the new block.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }

    public static void box(Modifier modifier, Alignment alignment, Function3 content, Composer composer, int changed) {
        // The last argument is the defaults mask: 2 when alignment is null, so Compose applies its
        // own alignment, and 0 otherwise.
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, false, content, composer, changed, alignment == null ? 2 : 0);
    }

    public static Modifier fill(Modifier modifier) {
        return ChartModifiers.fill(modifier);
    }

    public static Modifier colored(Modifier modifier, WindowInsets insets) {
        return ChartModifiers.colored(modifier, insets);
    }
}
