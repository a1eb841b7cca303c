/*
 * Keeps the three arguments and the caller's changed bitmask from one showCancelSaveButtons call.
 * When Compose recomposes that scope, invoke calls the function again with exactly those values.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showCancelSaveButtons: composes it again with the same arguments. */
public final class xb implements Function2 {
    public final boolean buttonsEnabled;
    public final Function0 onCancel;
    public final Function0 onSave;
    public final int changed;

    public xb(boolean buttonsEnabled, Function0 onCancel, Function0 onSave, int changed) {
        this.buttonsEnabled = buttonsEnabled;
        this.onCancel = onCancel;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Setting bit 0 before updateChangedFlags marks the call as forced, so the body runs again
        // even when no argument has changed.
        WidgetConfigScreens.showCancelSaveButtons(buttonsEnabled, onCancel, onSave, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
