package unnamed;

/**
 * A Color as the R8 build boxes it: the packed colour value (Java can't box or unbox the value
 * class). f is Color.Transparent, g Color.Unspecified, h the class's $stable flag.
 */
public final class n10 {
    public static final long f = 0L;
    public static final long g = 16L;
    public static final int h = 0;
    public final long a;

    public n10(long a) {
        this.a = a;
    }
}
