package unnamed;

/** An Int-backed Compose value class as the R8 build boxes it; the raw value is carried in a. */
public final class df2 {
    public final int a;

    public df2(int a) {
        this.a = a;
    }
}
