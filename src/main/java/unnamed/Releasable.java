package unnamed;

/** Something that holds a resource until release() gives it up. */
public interface Releasable {
    void release();
}
