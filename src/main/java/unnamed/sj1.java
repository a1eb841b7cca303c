package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's string resources under their R8 names: O stringResource, L pluralStringResource. */
public final class sj1 {
    private sj1() {
    }

    public static String O(int id, Composer composer) {
        return StringUtils.stringResource(id, composer);
    }

    public static String L(int id, int count, Object[] args, Composer composer) {
        return StringUtils.pluralStringResource(id, count, args, composer);
    }
}
