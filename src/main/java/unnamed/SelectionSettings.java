package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * The last inputs of the watchlist state besides tiles: the shrink-zeros setting (selectionMode, as
 * the state builder reads it), the selected item ids and the item count of every watchlist.
 */
public final class SelectionSettings {
    public final boolean selectionMode;
    public final Set selectedIds;
    public final Map extras;

    public SelectionSettings(boolean selectionMode, Set selectedIds, Map extras) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.extras = extras;
    }
}
