package unnamed;

/** A TextMotion.Linearity as the R8 build boxes it (raw value carried; Java can't box or unbox the value class). */
public final class vi3 {
    public final int a;

    public vi3(int a) {
        this.a = a;
    }
}
