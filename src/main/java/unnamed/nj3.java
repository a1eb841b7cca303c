package unnamed;

/** A TextUnitType as the R8 build boxes it: the type bits of a packed TextUnit (0 unspecified, Sp, Em). */
public final class nj3 {
    public final long a;

    public nj3(long a) {
        this.a = a;
    }
}
