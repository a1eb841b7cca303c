package unnamed;

/** The single Defaults object. */
public final class DefaultsHolder {
    public static final Defaults INSTANCE = new Defaults();

    private DefaultsHolder() {}
}
