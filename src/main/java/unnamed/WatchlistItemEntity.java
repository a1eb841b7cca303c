/*
 * Immutable watchlist item: its own id, the owning watchlist's id, a non-null market key, a
 * position and an optional accent colour. copy and the masked constructor build new instances with
 * some fields reset. equals and hashCode both use all five fields.
 */
package unnamed;

public final class WatchlistItemEntity {
    public final long id;
    public final long watchlistId;
    public final String marketKey;
    public final int position;
    public final Long accentColor;

    public WatchlistItemEntity(long id, long watchlistId, String marketKey, int position, Long accentColor) {
        // A null marketKey throws a NullPointerException here, before any field is set.
        marketKey.getClass();
        this.id = id;
        this.watchlistId = watchlistId;
        this.marketKey = marketKey;
        this.position = position;
        this.accentColor = accentColor;
    }

    // Bits of mask pick which fields are taken from src
    public static WatchlistItemEntity copy(WatchlistItemEntity src, long watchlistId, int position, int mask) {
        // Bit 1 keeps src.id, otherwise the id resets to 0. Bit 2 keeps src.watchlistId, otherwise
        // the argument is used. Position always comes from the argument, and marketKey and
        // accentColor always come from src. For example, mask 1 keeps the id but moves the item to
        // the given watchlist.
        long id = (mask & 1) != 0 ? src.id : 0L;
        long newWatchlistId = (mask & 2) != 0 ? src.watchlistId : watchlistId;
        String marketKey = src.marketKey;
        Long accentColor = src.accentColor;
        src.getClass();
        marketKey.getClass();
        return new WatchlistItemEntity(id, newWatchlistId, marketKey, position, accentColor);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WatchlistItemEntity)) return false;
        WatchlistItemEntity other = (WatchlistItemEntity) o;
        if (id != other.id) return false;
        if (watchlistId != other.watchlistId) return false;
        if (!pa1.h(marketKey, other.marketKey)) return false;
        if (position != other.position) return false;
        if (!pa1.h(accentColor, other.accentColor)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds id, watchlistId, marketKey and position through the r72 and d92 helpers with
        // multiplier 31. A null accentColor then adds 0.
        int result = r72.e(r72.b(Long.hashCode(id) * 31, 31, watchlistId), marketKey, 31);
        int withPosition = d92.d(position, result, 31);
        Long ac = accentColor;
        return withPosition + (ac == null ? 0 : ac.hashCode());
    }

    @Override
    public String toString() {
        return "WatchlistItemEntity(id=" + id + ", watchlistId=" + watchlistId + ", marketKey=" + marketKey + ", position=" + position + ", accentColor=" + accentColor + ")";
    }

    /**
     * Constructor for new items: id is always 0. Bit 0x10 of mask sets accentColor to null, so
     * colour 5L with mask 0x10 gives null, while mask 0 keeps 5L.
     */
    public WatchlistItemEntity(long watchlistId, String marketKey, int position, Long accentColor, int mask) {
        this(0L, watchlistId, marketKey, position, (mask & 0x10) != 0 ? null : accentColor);
    }
}
