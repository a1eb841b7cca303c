/*
 * Captures the search screen's arguments so that Compose can run SearchScreen again with them when
 * its recompose scope is invalidated.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The restart lambda of the search screen: composes it again with the same arguments. */
public final class ScreenBlock implements Function2<Composer, Integer, Unit> {
    public final long stateKey;
    public final Function0 onDone;
    public final Modifier modifier;
    public final MarketViewModel viewModel;
    /**
     * The changed flags of the first call; invoke sets bit 0 on them before passing them on.
     */
    public final int changed;

    public ScreenBlock(long stateKey, Function0 onDone, Modifier modifier, MarketViewModel viewModel, int changed) {
        this.stateKey = stateKey;
        this.onDone = onDone;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    /**
     * The Integer argument is ignored; the flags always come from the stored changed value.
     */
    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // updateChangedFlags turns the stored flags into ones fit for this rerun.
        SearchScreens.SearchScreen(stateKey, onDone, modifier, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
