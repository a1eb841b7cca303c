package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showPopularChip: composes it again with the same arguments. The trailing number is the kind of the shrunk build's merged lambda; each number this screen passes runs this body. */
public final class dg2 implements Function2 {
    public final String chip;
    public final Function0 onClick;
    public final int changed;
    public final int tag;

    public dg2(String chip, Function0 onClick, int changed, int tag) {
        this.chip = chip;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WidgetConfigScreens.showPopularChip(chip, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
