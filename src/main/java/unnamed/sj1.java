package unnamed;

import androidx.compose.runtime.Composer;

/** Statics the R8 build merged under one name: O and P are Compose's stringResource (plain, formatted), L pluralStringResource. */
public final class sj1 {
    private sj1() {
    }

    public static String O(int id, Composer composer) {
        return StringUtils.stringResource(id, composer);
    }

    public static String P(int id, Object[] args, Composer composer) {
        return StringUtils.stringResourceArgs(id, args, composer);
    }

    /** pluralStringResource(id, count, args). */
    public static String L(int id, int count, Object[] args, Composer composer) {
        return StringUtils.pluralStringResource(id, count, args, composer);
    }
}
