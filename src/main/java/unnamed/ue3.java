package unnamed;

/** A TextAlign as the R8 build boxes it (raw value carried; Java can't box or unbox the value class). */
public final class ue3 {
    public final int a;

    public ue3(int a) {
        this.a = a;
    }
}
