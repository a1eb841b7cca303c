package unnamed;

import com.rallato.tabgreater.core.model.Market;

import java.util.List;
import java.util.Set;

/**
 * What the search screen shows: the typed query and its scope, the markets found, the selected
 * market keys, the suggestions for an empty query, the other scope's match count and the flags.
 * pendingFocus is set once the selection was added, and the screen then closes.
 */
public final class SearchUiState {
    public final String query;
    public final List<Market> results;
    public final Set<String> selected;
    public final boolean loading;
    public final boolean searching;
    public final List<String> stockSuggestions;
    public final AssetClass scope;
    public final List<String> cryptoSuggestions;
    public final int matchCount;
    public final boolean pendingFocus;

    public SearchUiState(String query, List<Market> results, Set<String> selected, boolean loading, boolean searching,
            List<String> stockSuggestions, AssetClass scope, List<String> cryptoSuggestions, int matchCount,
            boolean pendingFocus) {
        this.query = query;
        this.results = results;
        this.selected = selected;
        this.loading = loading;
        this.searching = searching;
        this.stockSuggestions = stockSuggestions;
        this.scope = scope;
        this.cryptoSuggestions = cryptoSuggestions;
        this.matchCount = matchCount;
        this.pendingFocus = pendingFocus;
    }
}
