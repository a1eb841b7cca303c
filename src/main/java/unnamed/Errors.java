package unnamed;

/** Kotlin's error(message): throws an IllegalStateException. */
public final class Errors {
    private Errors() {
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** Kotlin's throw of KotlinNothingValueException, where a Nothing-typed call returned. */
    public static void nothingValue() {
        throw nothingValueException();
    }

    /** A new KotlinNothingValueException (internal to Kotlin source, public to Java). */
    public static RuntimeException nothingValueException() {
        return new kotlin.KotlinNothingValueException();
    }
}
