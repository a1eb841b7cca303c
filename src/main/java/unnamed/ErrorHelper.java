package unnamed;

/** Kotlin's failed check(): throws IllegalStateException with prefix, value and suffix. */
public final class ErrorHelper {
    private ErrorHelper() {}

    public static void fail(Object value, String suffix, String prefix) {
        throw new IllegalStateException(prefix + value + suffix);
    }
}
