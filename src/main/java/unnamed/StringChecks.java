package unnamed;

/** String tests the app's lambdas call. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }

    /** Whether [token] occurs in [text]. */
    public static boolean hasToken(String text, String token) {
        return text.contains(token);
    }
}
