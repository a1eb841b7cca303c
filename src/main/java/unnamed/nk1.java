package unnamed;

/** Compose statics under their R8 names: y packs a TextUnit (type bits above bit 32, the value's float bits below). */
public final class nk1 {
    private nk1() {}

    public static long y(long type, float value) {
        return type | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }
}
