package unnamed;

/** The base BaseHolder extends: it keeps the two values its constructor is given. */
public abstract class zn1 {
    public final Object a;
    public final Object b;

    protected zn1(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
