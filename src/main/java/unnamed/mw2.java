package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showScopeOption: composes it again with the same arguments. The trailing number is the kind of the shrunk build's merged lambda; each number this screen passes runs this body. */
public final class mw2 implements Function2 {
    public final String label;
    public final boolean selected;
    public final Function0 onClick;
    public final int changed;
    public final int tag;

    public mw2(String label, boolean selected, Function0 onClick, int changed, int tag) {
        this.label = label;
        this.selected = selected;
        this.onClick = onClick;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WidgetConfigScreens.showScopeOption(label, selected, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
