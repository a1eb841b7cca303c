package unnamed;

/** The sheet the watchlist screen shows: none, the period, tile size or sort picker, the colours or the move-to-list sheet. */
public enum FilterKind {
    NONE,
    PERIOD,
    SIZE,
    SORT,
    COLOUR,
    MOVE
}
