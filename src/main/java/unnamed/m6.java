package unnamed;

/** Receives the result of a font request (v). */
public interface m6 {
    void v(kv0 result);
}
