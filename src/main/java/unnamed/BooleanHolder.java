package unnamed;

/** A mutable boolean, starting at false. */
public final class BooleanHolder {
    public boolean value;
}
