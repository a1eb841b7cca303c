package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Statics the R8 build merged under one name: o fails an exhaustive when that matched nothing. */
public final class c {
    private c() {}

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }
}
