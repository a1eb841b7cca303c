package unnamed;

/** A delegate base with no behaviour of its own; PlaceholderDelegate stands in with it. */
public abstract class BaseDelegate {
}
