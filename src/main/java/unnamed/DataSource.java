package unnamed;

/** What WatchlistViewModel reads live prices and sparklines from: the TickerRepository. */
public interface DataSource {
}
