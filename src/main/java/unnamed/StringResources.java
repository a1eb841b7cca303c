package unnamed;

import androidx.compose.runtime.Composer;

/** Compose's string resources under the name their callers use. */
public final class StringResources {
    private StringResources() {
    }

    public static String get(int id, Composer composer) {
        return StringUtils.stringResource(id, composer);
    }

    public static String format(int id, Object[] args, Composer composer) {
        return StringUtils.stringResourceArgs(id, args, composer);
    }
}
