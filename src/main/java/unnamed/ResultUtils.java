package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers under the name the compiled coroutine bodies use. */
public final class ResultUtils {
    private ResultUtils() {}

    /** Rethrows the failure a resumed coroutine was handed, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw resume value of a failure (Result.Failure), as a resumed coroutine is handed it. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }
}
