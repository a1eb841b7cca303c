package unnamed;

/** The outlined step of generated data-class hashCode(): folds one field into the running hash. */
public final class DataClassSupport {
    private DataClassSupport() {}

    public static int mixHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
