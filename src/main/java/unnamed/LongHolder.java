package unnamed;

/** A mutable long, starting at 0 or at the given value. */
public final class LongHolder {
    public long value;

    public LongHolder() {
    }

    public LongHolder(long value) {
        this.value = value;
    }
}
