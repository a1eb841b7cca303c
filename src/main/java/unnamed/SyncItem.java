package unnamed;

/**
 * A row of the watchlists table. period, tileSize and sort hold the stored values of DrawingKey,
 * TileSize and SortModes.
 */
public final class SyncItem {
    public final long id;
    public final String name;
    public final int position;
    public final String period;
    public final String tileSize;
    public final String sort;

    public SyncItem(long id, String name, int position, String period, String tileSize, String sort) {
        this.id = id;
        this.name = name;
        this.position = position;
        this.period = period;
        this.tileSize = tileSize;
        this.sort = sort;
    }
}
