package unnamed;

/** The font request worker's shared state: c guards d, the callbacks waiting on each request key. */
public final class lv0 {
    private lv0() {}

    public static final Object c = new Object();
    public static final e33 d = new e33();
}
