package unnamed;

/** An intent that shows the watchlists. */
public final class WatchlistsLink {
    public static final WatchlistsLink INSTANCE = new WatchlistsLink();

    private WatchlistsLink() {}
}
