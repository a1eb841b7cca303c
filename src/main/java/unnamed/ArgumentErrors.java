package unnamed;

/** Throws IllegalArgumentException with a message joined from its parts. */
public final class ArgumentErrors {
    private ArgumentErrors() {}

    public static void throwWithParts(String a, String b, String c, String d) {
        throw new IllegalArgumentException(a + b + c + d);
    }
}
