package unnamed;

/** The messages of the watchlists screen: the last list stays, a list was deleted (undo), a list is full. */
public enum WatchlistMessage {
    KEEP_AT_LEAST_ONE,
    DELETED,
    LIST_FULL
}
