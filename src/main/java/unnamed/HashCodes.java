package unnamed;

/** The data-class hash step (hash + value's hash) * multiplier, under the name its callers use. */
public final class HashCodes {
    private HashCodes() {
    }

    public static int combine(int hash, Object value, int multiplier) {
        return HashAndConcat.addHash(hash, value, multiplier);
    }
}
