/*
 * Restart lambda that Compose keeps for the search results scope. Invoke forwards all nine
 * captured arguments in constructor order, then the composer, then flags derived from changed. tag
 * decides nothing inside invoke. It only records which kind of lambda built the object.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.rallato.tabgreater.widget.WidgetConfigScreens;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The restart lambda of WidgetConfigScreens.showSearchResults: composes it again with the same arguments. The trailing number is the kind of the shrunk build's merged lambda; each number this screen passes runs this body. */
public final class j04 implements Function2 {
    /**
     * The list is held by reference, so a restart shows whatever that list contains when it runs,
     * not a copy taken at capture time.
     */
    public final List matches;
    public final boolean isLoading;
    public final boolean hasQuery;
    public final String selectedMarketId;
    public final boolean isStockScope;
    public final int cachedCount;
    public final AssetClass selectedScope;
    /**
     * Callbacks are passed through unchanged; the restarted screen calls the same refresh and
     * selection functions as the first composition.
     */
    public final Function0 onRefreshData;
    public final Function1 onResultSelected;
    /**
     * The caller's changed flags. invoke ORs in 1 so the restarted call always runs, rather than
     * being skipped as unchanged.
     */
    public final int changed;
    public final int tag;

    public j04(List matches, boolean isLoading, boolean hasQuery, String selectedMarketId, boolean isStockScope, int cachedCount, AssetClass selectedScope, Function0 onRefreshData, Function1 onResultSelected, int changed, int tag) {
        this.matches = matches;
        this.isLoading = isLoading;
        this.hasQuery = hasQuery;
        this.selectedMarketId = selectedMarketId;
        this.isStockScope = isStockScope;
        this.cachedCount = cachedCount;
        this.selectedScope = selectedScope;
        this.onRefreshData = onRefreshData;
        this.onResultSelected = onResultSelected;
        this.changed = changed;
        this.tag = tag;
    }

    /**
     * The second argument Compose supplies is ignored; the flags come from the captured changed
     * instead.
     */
    @Override
    public final Object invoke(Object composer, Object ignored) {
        // The composer comes before the flags here, unlike SettingsScreen.sectionHeader, where the
        // flags come first.
        WidgetConfigScreens.showSearchResults(matches, isLoading, hasQuery, selectedMarketId, isStockScope, cachedCount, selectedScope, onRefreshData, onResultSelected, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
