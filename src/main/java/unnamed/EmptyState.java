package unnamed;

/** A fresh state object with nothing set; each call of its factory gives a new one. */
public final class EmptyState {
}
