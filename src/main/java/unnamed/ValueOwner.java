package unnamed;

/** What a {@link NamedValue} belongs to. */
public interface ValueOwner {
}
