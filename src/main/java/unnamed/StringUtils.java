/*
 * Static forwarders that reorder arguments for their callers. The Kotlin StringsKt helpers get the
 * string as receiver, first in their own order. Each Compose resource lookup gets a fixed 0 as its
 * last argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.text.StringsKt;

/** Kotlin's string helpers with the arguments in the callers' order, and Compose's string resources. */
public final class StringUtils {
    private StringUtils() {
    }

    public static String take(int n, String s) {
        // Returns the first n characters, or all of s when it is shorter: take(3, "abcdef") gives
        // "abc". A negative n throws.
        return StringsKt.take(s, n);
    }

    public static boolean contains(CharSequence s, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(s, other, ignoreCase);
    }

    public static String stringResource(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    public static String stringResourceArgs(int id, Object[] args, Composer composer) {
        return StringResources_androidKt.stringResource(id, args, composer, 0);
    }

    public static String pluralStringResource(int id, int count, Object[] args, Composer composer) {
        return StringResources_androidKt.pluralStringResource(id, count, args, composer, 0);
    }

    public static String substringAfter(char delimiter, String s, String missingDelimiterValue) {
        // Gives the text after the first delimiter, or missingDelimiterValue when there is none:
        // ('=', "k=v=1", "none") gives "v=1".
        return StringsKt.substringAfter(s, delimiter, missingDelimiterValue);
    }
}
