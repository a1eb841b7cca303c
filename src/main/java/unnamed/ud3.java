package unnamed;

/** Compose unit statics under their R8 names: b packs a DpSize (width bits high, height bits low). */
public final class ud3 {
    private ud3() {}

    public static long b(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
