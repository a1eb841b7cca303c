package unnamed;

import kotlin.ResultKt;

/** Kotlin's Result helpers under the name their callers use. */
public final class ResultUtils {
    private ResultUtils() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
