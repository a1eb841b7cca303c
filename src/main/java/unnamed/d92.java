package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Outlined steps the R8 build merged under one name: d folds an int into a running hash, w sets a
 * layout node's composite key hash and reconciles it (two adjacent lines of Layout), n joins three
 * strings, q finishes a builder with a string and a suffix.
 */
public final class d92 {
    private d92() {}

    public static void w(int hash, Composer composer, Function2 setter, Composer composer2, Function1 reconcile) {
        NodeKeys.setCompositeKeyHash(hash, composer, setter, composer2, reconcile);
    }

    public static String n(String a, String b, String c) {
        return a + b + c;
    }

    public static int d(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** Appends the string and the suffix to the builder and returns its text. */
    public static String q(StringBuilder sb, String s, String suffix) {
        sb.append(s);
        sb.append(suffix);
        return sb.toString();
    }
}
