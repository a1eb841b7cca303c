package unnamed;

/** A LineBreak as the R8 build boxes it (raw mask carried; Java can't box or unbox the value class). */
public final class pn1 {
    public final int a;

    public pn1(int a) {
        this.a = a;
    }
}
