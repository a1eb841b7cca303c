/*
 * Invoked with a Composer on recomposition, it calls showSparkline again with the captured values,
 * colour and modifier.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showSparkline: composes it again with the same arguments. */
public final class w8 implements Function2 {
    /**
     * Only the array reference is kept, so changes to its elements after capture appear in the
     * redrawn sparkline.
     */
    public final float[] values;
    public final long lineColor;
    public final Modifier modifier;
    public final int changed;

    public w8(float[] values, long lineColor, Modifier modifier, int changed) {
        this.values = values;
        this.lineColor = lineColor;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit of changed before updateChangedFlags makes the restarted call
        // count as forced.
        WidgetConfigScreens.showSparkline(values, lineColor, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
