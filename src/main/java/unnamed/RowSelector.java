package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys read from a tile: kinds 0 and 3 its pair, 1 and 2 its exchange, 4 its item id (the name
 * order reads pair then exchange, the exchange order exchange, pair and id).
 */
public final class RowSelector implements Function1 {
    public final int kind;

    public RowSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        TileUiState row = ((SortableRow) value).row;
        switch (kind) {
            case 0:
            case 3:
                return row.pair;
            case 1:
            case 2:
                return row.exchangeLabel;
            default:
                return row.itemId;
        }
    }
}
