package unnamed;

/** Shared callbacks. EMPTY is a key's default merge policy: the parent value, or else the child's. */
public final class Callbacks {
    private Callbacks() {}

    public static final BinaryFunction EMPTY = (parent, child) -> parent != null ? parent : child;
}
