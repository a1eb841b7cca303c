package unnamed;

import com.rallato.tabgreater.core.model.Watchlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A row of the move-to-list sheet (kind 14): the watchlist's id goes to first (the move), then to second (closing the sheet). */
public final class BoundCallback implements Function0 {
    public final Function1 first;
    public final Function1 second;
    public final Watchlist watchlist;
    public final int kind;

    public BoundCallback(Function1 first, Function1 second, Watchlist watchlist, int kind) {
        this.first = first;
        this.second = second;
        this.watchlist = watchlist;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        first.invoke(watchlist.id);
        second.invoke(watchlist.id);
        return Unit.INSTANCE;
    }
}
