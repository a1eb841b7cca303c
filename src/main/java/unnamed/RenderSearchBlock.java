package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the search screen's no-match message and the other scope's count link: composes it again with the same arguments. */
public final class RenderSearchBlock implements Function2<Composer, Integer, Unit> {
    public final SearchUiState state;
    public final Function0 onAction;
    public final Modifier modifier;
    public final int changed;
    public final int kind;

    public RenderSearchBlock(SearchUiState state, Function0 onAction, Modifier modifier, int changed, int kind) {
        this.state = state;
        this.onAction = onAction;
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        SearchScreens.renderSearch(state, onAction, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
