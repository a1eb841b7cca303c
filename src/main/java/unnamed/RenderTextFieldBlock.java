/*
 * Keeps the search field's state, hint, modifier and changed flags so a restarted scope can call
 * SearchScreens.renderTextField again with identical inputs.
 */
package unnamed;

import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the search field: composes it again with the same arguments. */
public final class RenderTextFieldBlock implements Function2<Composer, Integer, Unit> {
    public final TextFieldState state;
    public final String hint;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public RenderTextFieldBlock(TextFieldState state, String hint, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.hint = hint;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * The second argument is ignored; the restart relies on the flags captured when the field was
     * first composed.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 into changed marks the call as forced, so the field recomposes instead of being
        // skipped.
        SearchScreens.renderTextField(state, hint, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
