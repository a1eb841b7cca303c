package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The watchlists screen: the watchlists (tabs) and the selected one's id, its period, tile size and
 * sort, its tiles in display order, the live line and status message, whether small prices shrink
 * their zeros, the selected tiles' item ids and the item count of every watchlist.
 */
public final class WatchlistUiState {
    public final List watchlists;
    public final Long selectedId;
    public final DrawingKey period;
    public final TileSize tileSize;
    public final SortModes sort;
    public final List tiles;
    public final ConnectionStatus connection;
    public final String statusMessage;
    public final boolean shrinkZeros;
    public final Set selectedIds;
    public final Map itemCounts;

    public WatchlistUiState(List watchlists, Long selectedId, DrawingKey period, TileSize tileSize, SortModes sort, List tiles,
                            ConnectionStatus connection, String statusMessage, boolean shrinkZeros, Set selectedIds, Map itemCounts) {
        this.watchlists = watchlists;
        this.selectedId = selectedId;
        this.period = period;
        this.tileSize = tileSize;
        this.sort = sort;
        this.tiles = tiles;
        this.connection = connection;
        this.statusMessage = statusMessage;
        this.shrinkZeros = shrinkZeros;
        this.selectedIds = selectedIds;
        this.itemCounts = itemCounts;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof WatchlistUiState)) {
            return false;
        }
        WatchlistUiState that = (WatchlistUiState) other;
        return watchlists.equals(that.watchlists) && Objects2.areEqual(selectedId, that.selectedId) && period == that.period
                && tileSize == that.tileSize && sort == that.sort && tiles.equals(that.tiles) && connection == that.connection
                && Objects2.areEqual(statusMessage, that.statusMessage) && shrinkZeros == that.shrinkZeros
                && selectedIds.equals(that.selectedIds) && itemCounts.equals(that.itemCounts);
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new Object[]{watchlists, selectedId, period, tileSize, sort, tiles, connection, statusMessage,
                shrinkZeros, selectedIds, itemCounts});
    }
}
