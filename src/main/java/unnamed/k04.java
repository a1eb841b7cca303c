/*
 * Kept by Compose for the preview card's scope; invoke reruns the card with the preview data, dp
 * size and modifier captured here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showPreviewCard: composes it again with the same arguments. */
public final class k04 implements Function2 {
    public final bi2 previewData;
    /**
     * Width and height are in dp and pass through to the card unchanged; no conversion to pixels
     * happens here.
     */
    public final float widthDp;
    public final float heightDp;
    public final Modifier modifier;
    public final int changed;

    public k04(bi2 previewData, float widthDp, float heightDp, Modifier modifier, int changed) {
        this.previewData = previewData;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // OR-ing 1 into changed forces the restarted call to run, and updateChangedFlags then
        // adapts the stored flag bits for this pass.
        WidgetConfigScreens.showPreviewCard(previewData, widthDp, heightDp, modifier, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
