package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics equality under the name some generated equals() methods use. */
public final class ObjectUtils {
    private ObjectUtils() {}

    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    /** The failure kind of an exchange error; UNAVAILABLE for any other throwable. */
    public static FailureKind errorCodeOf(Throwable e) {
        FailureKind kind = e instanceof ExchangeRequestException ? ((ExchangeRequestException) e).kind : null;
        return kind != null ? kind : FailureKind.UNAVAILABLE;
    }

    /** False for a refusal (403, 451), which trying again will not change. */
    public static boolean isRetryable(Throwable e) {
        FailureKind kind = errorCodeOf(e);
        return kind != FailureKind.FORBIDDEN && kind != FailureKind.REGION_RESTRICTED;
    }

    /** How long the exchange asked the app to wait, or 0. */
    public static long retryAfterMillis(Throwable e) {
        Long wait = e instanceof ExchangeRequestException ? ((ExchangeRequestException) e).retryAfterMs : null;
        return wait != null ? wait : 0L;
    }
}
