package unnamed;

import kotlin.Result;

/** Kotlin's Result.exceptionOrNull for a boxed result value. */
public final class ResultExtractor {
    private ResultExtractor() {}

    /** The exception a failed result holds, or null for a success value. */
    public static Throwable failureOf(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
