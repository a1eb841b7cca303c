package unnamed;

/** A Hyphens value as the R8 build boxes it (raw value carried; Java can't box or unbox the value class). */
public final class v41 {
    public final int a;

    public v41(int a) {
        this.a = a;
    }
}
