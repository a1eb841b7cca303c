package unnamed;

/** String tests the app's lambdas call. */
public final class StringChecks {
    private StringChecks() {}

    public static boolean isEmpty(String text) {
        return text.length() == 0;
    }
}
