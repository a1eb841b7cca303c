/*
 * Suspend lambda over three arguments: a watchlist list, an optional selected id and a
 * continuation. It picks one watchlist without suspending. invoke copies the arguments into a
 * fresh instance through create and runs that instance's invokeSuspend at once. caseIndex, kept
 * across the copy, picks the result: 0 returns the chosen watchlist's id, and any other value
 * returns the Watchlist itself. Both branches look for the first id equal to selectedId and
 * otherwise fall back to the list's first element.
 */
package unnamed;

import com.rallato.tabgreater.core.model.Watchlist;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class WatchlistLookupContinuation extends SuspendLambda
        implements Function3<Object, Object, Object, Object> {

    public final int caseIndex;

    public WatchlistLookupContinuation(int arity, Continuation continuation,
                                int caseIndex) {
        super(arity, continuation);
        this.caseIndex = caseIndex;
    }

    public List watchlists;
    public Long selectedId;

    @Override
    public final Object invoke(Object firstToken, Object secondToken, Object thirdToken) {
        // The three arguments are cast to List, Long and Continuation; the new instance, not this
        // one, runs with Unit.INSTANCE as its resume value.
        return this.create(((List) firstToken),
        ((Long) secondToken),
        (Continuation) thirdToken).invokeSuspend(Unit.INSTANCE);
    }

    private WatchlistLookupContinuation create(List list,
                                     Long l,
                                     Continuation continuation) {
        // Arity 3 matches the three invoke arguments, and passing caseIndex keeps the same branch
        // in the copy.
        var lookup = new WatchlistLookupContinuation(3, continuation,
                this.caseIndex);
        lookup.watchlists = list;
        lookup.selectedId = l;
        return lookup;
    }

    /**
     * Returns the watchlist whose id matches the selected id, falling back to the first one.
     */
    @Override
    public final Object invokeSuspend(Object a) {
        if (this.caseIndex == 0) {
            return invokeSelectedId(a);
        }
        ResultUtils.throwOnFailure(a);

        List watchlists = this.watchlists;
        Long selectedId = this.selectedId;

        Object selectedMatch = null;
        Iterator iterator = watchlists.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            long id = ((Watchlist) candidate).id;
            // A null selectedId never matches, so the loop ends without a match. For example, ids
            // [5, 9] with selectedId 9 pick the second watchlist; with 7 or null they fall back to
            // id 5.
            if (selectedId != null && id == selectedId.longValue()) {
                selectedMatch = candidate;
                break;
            }
        }

        Watchlist watchlist = (Watchlist) selectedMatch;
        return watchlist == null ? (Watchlist) ListUtils.firstOrNull(watchlists) : watchlist;
    }

    /**
     * Returns the id of the selected watchlist, falling back to the first one's id, or null.
     */
    private Object invokeSelectedId(Object a) {
        ResultUtils.throwOnFailure(a);

        List watchlists = this.watchlists;
        Long selectedId = this.selectedId;

        Object selectedMatch = null;
        Iterator iterator = watchlists.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            long id = ((Watchlist) candidate).id;
            // Same scan as in invokeSuspend; the break keeps the first watchlist with a matching
            // id when ids repeat.
            if (selectedId != null && id == selectedId.longValue()) {
                selectedMatch = candidate;
                break;
            }
        }

        Watchlist watchlist = (Watchlist) selectedMatch;
        if (watchlist == null) {
            watchlist = (Watchlist) ListUtils.firstOrNull(watchlists);
        }
        // Boxes the chosen id; the result is null only when neither a match nor a first element
        // was found.
        if (watchlist != null) {
            return Long.valueOf(watchlist.id);
        }
        return null;
    }
}
