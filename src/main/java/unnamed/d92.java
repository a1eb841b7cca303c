package unnamed;

/** Outlined data-class hash step: fold an int into a running hash. */
public final class d92 {
    private d92() {}

    public static int d(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
