package unnamed;

/** Packed Compose colour statics under the name their callers use. */
public final class ColorUtils {
    private ColorUtils() {}

    /** Color's equals-impl0: two packed colours are the same colour. */
    public static boolean isSameColor(long first, long second) {
        return ds3.a(first, second);
    }
}
