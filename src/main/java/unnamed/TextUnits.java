package unnamed;

/** Text sizes in sp, packed as Compose packs a TextUnit (the Sp type in the high half, the float's bits in the low). */
public final class TextUnits {
    private TextUnits() {
    }

    public static long sp(int value) {
        return spDecimal(value);
    }

    public static long spDecimal(double value) {
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }

    /** A TextUnit of [value] with the given type bits (0x100000000L Sp, 0x200000000L Em), packed. */
    public static long pack(long type, float value) {
        return nk1.y(type, value);
    }
}
