package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Statics the R8 build merged under one name: o fails an exhaustive when that matched nothing. */
public final class c {
    private c() {}

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    /** require() failing: IllegalArgumentException. */
    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }

    /** error(): IllegalStateException. */
    public static void q(String message) {
        throw new IllegalStateException(message);
    }
}
