/*
 * Holds the chart top bar's arguments and draws the bar each time Compose invokes the lambda, so
 * the callbacks, state and color reach the content slot unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The chart top bar's content: back, the market and its price (in [color]), the star. */
public final class SettingsLambda implements Function2 {
    public final Function0 onBack;
    public final boolean compact;
    public final ChartState state;
    public final long color;
    public final Function0 onStar;

    public SettingsLambda(Function0 onBack, boolean compact, ChartState state, long color, Function0 onStar) {
        this.onBack = onBack;
        this.compact = compact;
        this.state = state;
        this.color = color;
        this.onStar = onStar;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // 0 is passed in place of the incoming changed argument, so no change flags reach
        // topBarContent.
        ChartPartsKt.topBarContent(onBack, compact, state, color, onStar, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
