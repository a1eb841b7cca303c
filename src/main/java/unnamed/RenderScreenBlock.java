package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.input.TextFieldState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

import com.rallato.tabgreater.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Kind 2: the search screen's top bar content: back button, a 16 dp gap, then the search field,
 * whose placeholder follows the scope. The same body is case 2 of ComposeContentLambda, which
 * is not compiled yet.
 */
public final class RenderScreenBlock implements Function3<RowScope, Composer, Integer, Unit> {
    public final Function0 onDone;
    public final TextFieldState text;
    public final FocusRequester focusRequester;
    public final State state;
    public final int kind;

    public RenderScreenBlock(Function0 onDone, TextFieldState text, FocusRequester focusRequester, State state, int kind) {
        this.onDone = onDone;
        this.text = text;
        this.focusRequester = focusRequester;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope row, Composer composer, Integer changed) {
        int flags = changed;
        if ((flags & 6) == 0) {
            flags |= composer.changed(row) ? 4 : 2;
        }
        if (composer.shouldExecute((flags & 0x13) != 18, flags & 1)) {
            AppBars.iconButton(ComposeUtils.backIcon(), StringUtils.stringResource(R.string.cd_back, composer), onDone, null,
                    0L, 0.0F, composer, 0, 56);
            Spacers.spacer(composer, SizeModifiers.width(Modifier.Companion, 16.0F));
            SearchScreens.renderTextField(text,
                    StringUtils.stringResource(((SearchUiState) state.getValue()).scope == AssetClass.STOCK
                            ? R.string.search_scope_stocks_placeholder
                            : R.string.search_placeholder, composer),
                    FocusRequesterModifierKt.focusRequester(row.weight(Modifier.Companion, 1.0F, true), focusRequester),
                    composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
