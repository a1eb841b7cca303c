package unnamed;

/** Kotlin's ResultKt.throwOnFailure under the name its callers use. */
public final class zeroMore {
    private zeroMore() {}

    public static void throwOnFailure(Object result) {
        ResultUtils.throwOnFailure(result);
    }
}
