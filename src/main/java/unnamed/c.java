package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

/**
 * Statics the R8 build merged under one name: o fails an exhaustive when that matched nothing, q is
 * Kotlin's error(message). An instance is the alignment of a spaced arrangement (gi): given the
 * free space and the layout direction, the offset of the group; kind 1 centres it.
 */
public final class c implements Function2<Integer, LayoutDirection, Integer> {
    public final int kind;

    public c(int kind) {
        this.kind = kind;
    }

    public static void o() {
        throw new NoWhenBranchMatchedException();
    }

    public static void q(String message) {
        throw new IllegalStateException(message);
    }

    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Math.round(size / 2f);
    }


    /** require() failing: IllegalArgumentException. */
    public static void s(String message) {
        throw new IllegalArgumentException(message);
    }
}
