package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

import com.rallato.tabgreater.widget.WidgetConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Save tapped: hands the chosen market, colour, opacity and sparkline switch on as a WidgetConfig. */
public final class l04 implements Function0 {
    public final String marketKey;
    public final Function1 onSave;
    public final MutableLongState color;
    public final MutableFloatState alpha;
    public final MutableState showSparkline;

    public l04(String marketKey, Function1 onSave, MutableLongState color, MutableFloatState alpha, MutableState showSparkline) {
        this.marketKey = marketKey;
        this.onSave = onSave;
        this.color = color;
        this.alpha = alpha;
        this.showSparkline = showSparkline;
    }

    @Override
    public final Object invoke() {
        // Save is enabled only with a market, so marketKey is set here.
        onSave.invoke(new WidgetConfig(marketKey, color.getLongValue(), alpha.getFloatValue(), (Boolean) showSparkline.getValue()));
        return Unit.INSTANCE;
    }
}
