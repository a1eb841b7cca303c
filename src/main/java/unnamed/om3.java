/*
 * Holds a watchlist and a selection callback, and on click hands the watchlist's id to that
 * callback. It returns Unit as Function0 requires.
 */
package unnamed;

import com.rallato.tabgreater.core.model.Watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A watchlist tab's click (kind 1): the watchlist's id goes to onSelect. */
public final class om3 implements Function0 {
    public final Function1 onSelect;
    public final Watchlist watchlist;
    public final int kind;

    public om3(Function1 onSelect, Watchlist watchlist, int kind) {
        this.onSelect = onSelect;
        this.watchlist = watchlist;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only the id is passed, read at click time from the captured watchlist.
        onSelect.invoke(watchlist.id);
        return Unit.INSTANCE;
    }
}
