package unnamed;

/** WatchlistViewModel's companion; callers only read the field. */
public final class WatchlistViewModelCompanion {
}
