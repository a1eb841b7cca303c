package unnamed;

import com.rallato.tabgreater.core.model.WatchlistItem;

/** A tile with what the sort orders read: its item, price and change percent. */
public final class SortableRow {
    public final WatchlistItem item;
    public final Double price;
    public final Double changePercent;
    public final TileUiState row;

    public SortableRow(WatchlistItem item, Double price, Double changePercent, TileUiState row) {
        this.item = item;
        this.price = price;
        this.changePercent = changePercent;
        this.row = row;
    }
}
