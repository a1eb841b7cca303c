package unnamed;

/** A TextDirection as the R8 build boxes it (raw value carried; Java can't box or unbox the value class). */
public final class xf3 {
    public final int a;

    public xf3(int a) {
        this.a = a;
    }
}
