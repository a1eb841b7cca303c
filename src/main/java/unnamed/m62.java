package unnamed;

/** An Offset as the R8 build boxes it: the packed x (high 32 bits) and y (low 32 bits) float bits. */
public final class m62 {
    public final long a;

    public m62(long a) {
        this.a = a;
    }
}
