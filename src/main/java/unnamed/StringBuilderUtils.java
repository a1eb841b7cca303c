package unnamed;

/** Outlined toString helper that appends fields and their labels to a StringBuilder. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {}

    public static void appendPairs(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }
}
