package unnamed;

/** Fails with the message, as Kotlin's error() does; never returns. */
public final class Logger {
    private Logger() {}

    public static void error(String message) {
        throw new IllegalStateException(message);
    }
}
