package unnamed;

/** The watchlist's live line: LIVE once any shown price is confirmed, CONNECTING before. */
public enum ConnectionStatus {
    LIVE,
    CONNECTING
}
