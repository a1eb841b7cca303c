package unnamed;

/**
 * A TextUnit as the R8 build boxes it: the packed value (type bits above bit 32, float bits below).
 * b lists the unit types in TextUnit's order.
 */
public final class mj3 {
    public static final nj3[] b = {new nj3(0L), new nj3(0x100000000L), new nj3(0x200000000L)};
    /** TextUnit.Unspecified: no type and NaN. */
    public static final long UNSPECIFIED = 0x7FC00000L;
    public final long a;

    public mj3(long a) {
        this.a = a;
    }
}
