package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showPopularChips: composes it again with the same arguments. The trailing number is the kind of the shrunk build's merged lambda; each number this screen passes runs this body. */
public final class bg2 implements Function2 {
    public final List chips;
    public final Function1 onChipSelected;
    public final Modifier modifier;
    public final int changed;
    public final int tag;

    public bg2(List chips, Function1 onChipSelected, Modifier modifier, int changed, int tag) {
        this.chips = chips;
        this.onChipSelected = onChipSelected;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WidgetConfigScreens.showPopularChips(chips, onChipSelected, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
