package unnamed;

/** The result of a font request: a result code (0 when the typeface loaded, -3 when none came). */
public final class kv0 {
    public final int result;

    public kv0(int result) {
        this.result = result;
    }
}
