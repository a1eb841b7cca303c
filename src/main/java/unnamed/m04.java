/*
 * Holds the arguments of one call to WidgetConfigScreens.showWidgetConfigScreen so that Compose
 * can run that call again when its recompose scope is invalidated. The eight callbacks are kept as
 * given and passed back in the same order, with the composer Compose supplies at restart time. The
 * second invoke argument is not used.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The restart lambda of WidgetConfigScreens.showWidgetConfigScreen: composes it again with the same arguments. */
public final class m04 implements Function2 {
    public final Function1 onBackgroundColorChange;
    public final Function1 onBackgroundAlphaChange;
    public final Function3 onTextColorChange;
    public final Function1 onIntervalChange;
    public final Function1 onMultiTouchEnabledChanged;
    public final Function2 onCryptoPairSelected;
    public final Function1 onTitleChange;
    public final Function0 onCancel;
    /**
     * The $changed bit mask from the original call, reused on every restart.
     */
    public final int changed;

    public m04(Function1 onBackgroundColorChange, Function1 onBackgroundAlphaChange, Function3 onTextColorChange, Function1 onIntervalChange, Function1 onMultiTouchEnabledChanged, Function2 onCryptoPairSelected, Function1 onTitleChange, Function0 onCancel, int changed) {
        this.onBackgroundColorChange = onBackgroundColorChange;
        this.onBackgroundAlphaChange = onBackgroundAlphaChange;
        this.onTextColorChange = onTextColorChange;
        this.onIntervalChange = onIntervalChange;
        this.onMultiTouchEnabledChanged = onMultiTouchEnabledChanged;
        this.onCryptoPairSelected = onCryptoPairSelected;
        this.onTitleChange = onTitleChange;
        this.onCancel = onCancel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting the lowest bit (value 1) forces the restarted call to recompose instead of
        // skipping because its arguments look unchanged. updateChangedFlags then turns the saved
        // mask into one that is valid for the new pass.
        WidgetConfigScreens.showWidgetConfigScreen(onBackgroundColorChange, onBackgroundAlphaChange, onTextColorChange, onIntervalChange, onMultiTouchEnabledChanged, onCryptoPairSelected, onTitleChange, onCancel, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
