package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's boxed-double equality under the name its callers use. */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqualDoubles(Double a, Double b) {
        return Intrinsics.areEqual(a, b);
    }

    /** Kotlin's require() failure: throws IllegalArgumentException with the message. */
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
