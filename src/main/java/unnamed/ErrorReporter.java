package unnamed;

import kotlinx.serialization.UnknownFieldException;

/** Throws kotlinx.serialization's UnknownFieldException for an element index a serializer doesn't know. */
public final class ErrorReporter {
    private ErrorReporter() {}

    public static void report(int index) {
        throw new UnknownFieldException(index);
    }

    public static void reportUnknown(int index) {
        throw new UnknownFieldException(index);
    }

    public static void reportUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void reportUnknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    public static void throwUnknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownField(int index) {
        throw new UnknownFieldException(index);
    }

    public static void unknownIndex(int index) {
        throw new UnknownFieldException(index);
    }

    /** A when over a sealed type met a case it does not know (Kotlin's NoWhenBranchMatchedException). */
    public static void reportUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's require() failure with its message (IllegalArgumentException). */
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    /** Kotlin's error(message): fails with an IllegalStateException. */
    public static void report(String message) {
        throw new IllegalStateException(message);
    }

    /** A when met a case it does not know (Kotlin's NoWhenBranchMatchedException). */
    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** An exhausted iterator's next(): NoSuchElementException. */
    public static void noSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    /** Kotlin's error(message) under the name the coroutine steps call. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
