package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showSearchField: composes it again with the same arguments. The trailing number is the kind of the shrunk build's merged lambda; each number this screen passes runs this body. */
public final class xk3 implements Function2 {
    public final TextFieldState state;
    public final String label;
    public final Modifier modifier;
    public final int changed;
    public final int tag;

    public xk3(TextFieldState state, String label, Modifier modifier, int changed, int tag) {
        this.state = state;
        this.label = label;
        this.modifier = modifier;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WidgetConfigScreens.showSearchField(state, label, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
