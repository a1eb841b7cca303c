/*
 * Keeps two inset paddings as Modifier-to-Modifier functions; windowInsetsPadding applies
 * whichever one a caller passes to its modifier.
 */
package unnamed;

import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

/** Window inset paddings: the keyboard (ime) and the navigation bars. */
public final class InsetModifiers {
    public static final Function1<Modifier, Modifier> ime = WindowInsetsPadding_androidKt::imePadding;
    public static final Function1<Modifier, Modifier> navigationBars = WindowInsetsPadding_androidKt::navigationBarsPadding;

    private InsetModifiers() {
    }

    /**
     * Returns the modifier chained with the chosen padding, e.g. windowInsetsPadding(m, ime) gives
     * m.imePadding().
     */
    public static Modifier windowInsetsPadding(Modifier modifier, Function1<Modifier, Modifier> insets) {
        return insets.invoke(modifier);
    }
}
