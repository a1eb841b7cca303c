package unnamed;

public abstract class ClassTagHolder {
    /**
     * A single shared key, built once at class load from iw3's class.
     */
    public static final xq3 typeKey = new xq3(xl2.a(iw3.class));
}
