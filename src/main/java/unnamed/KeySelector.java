package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Sort keys read from a tile's watchlist item: kind 26 its position, 28 its id, 29 its base asset
 * (the key between ':' and '/').
 */
public final class KeySelector implements Function1 {
    public final int kind;

    public KeySelector(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SortableRow row = (SortableRow) value;
        switch (kind) {
            case 26:
                return row.item.position;
            case 28:
                return row.item.id;
            default: {
                String key = row.item.key;
                return StringUtils.substringAfter(':', key, key).split("/", 2)[0];
            }
        }
    }
}
