package unnamed;

/** A LineHeightStyle.Mode as the R8 build boxes it (raw value carried; Java can't box the value class). */
public final class sn1 {
    public final int a;

    public sn1(int a) {
        this.a = a;
    }
}
