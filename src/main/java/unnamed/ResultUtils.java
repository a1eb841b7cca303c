package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers under the name the compiled coroutine bodies use. */
public final class ResultUtils {
    private ResultUtils() {}

    /** Rethrows the failure a resumed coroutine was handed, if any. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
