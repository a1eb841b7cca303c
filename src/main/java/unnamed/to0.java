/*
 * Keeps every WatchlistScreen argument so that, when the recompose scope restarts, the screen is
 * composed again with the Composer handed to invoke.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** WatchlistComposables.WatchlistScreen's restart lambda (kind 3): composes it again with its arguments. */
public final class to0 implements Function2 {
    public final List watchlists;
    public final Long selectedId;
    public final Function1 onSelect;
    public final Function0 onManage;
    public final Modifier modifier;
    /**
     * The caller's changed flags; invoke sets the lowest bit and passes them through
     * updateChangedFlags, which makes Compose treat the restarted call as forced instead of
     * skippable.
     */
    public final int flags;
    public final int kind;

    public to0(List watchlists, Long selectedId, Function1 onSelect, Function0 onManage, Modifier modifier, int flags, int kind) {
        this.watchlists = watchlists;
        this.selectedId = selectedId;
        this.onSelect = onSelect;
        this.onManage = onManage;
        this.modifier = modifier;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // invoke does not read its second argument; only the stored flags reach the call.
        WatchlistComposables.WatchlistScreen(watchlists, selectedId, onSelect, onManage, modifier, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
