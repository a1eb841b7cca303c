package unnamed;

/** An intent that changes nothing on screen. */
public final class NoLink {
    public static final NoLink INSTANCE = new NoLink();

    private NoLink() {}
}
