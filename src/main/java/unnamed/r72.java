package unnamed;

/** Outlined data-class hash steps: fold a long or a string into a running hash. */
public final class r72 {
    private r72() {}

    public static int b(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int e(int hash, String value, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
