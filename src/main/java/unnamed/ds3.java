package unnamed;

/** Compose Color's equals-impl0 (the value class's equality of two packed colours). */
public final class ds3 {
    private ds3() {}

    public static boolean a(long first, long second) {
        return first == second;
    }
}
