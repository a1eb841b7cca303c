package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showDimmedLabel: composes it again with the same arguments. The trailing number is the kind of the shrunk build's merged lambda; each number this screen passes runs this body. */
public final class ng0 implements Function2 {
    public final String text;
    public final float alpha;
    public final long color;
    public final int changed;
    public final int tag;

    public ng0(String text, float alpha, long color, int changed, int tag) {
        this.text = text;
        this.alpha = alpha;
        this.color = color;
        this.changed = changed;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        WidgetConfigScreens.showDimmedLabel(text, alpha, color, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
