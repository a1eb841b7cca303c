package unnamed;

/**
 * A growing buffer for decoding a primitive array: position is the next free slot, build() gives
 * the array of the elements read.
 */
public abstract class ArrayBuilderBase {
    public int position;

    /** Grows the buffer to hold at least capacity elements. */
    public abstract void ensureCapacity(int capacity);

    public abstract Object build();
}
