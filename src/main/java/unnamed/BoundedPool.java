package unnamed;

/** A pool that keeps at most capacity entries. */
public final class BoundedPool {
    public final int capacity;

    public BoundedPool(int capacity) {
        this.capacity = capacity;
    }
}
