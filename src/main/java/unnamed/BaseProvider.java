package unnamed;

/** A provider built from a two-argument function, which it keeps for its subclasses. */
public abstract class BaseProvider {
    public final BinaryFunction function;

    protected BaseProvider(BinaryFunction function) {
        this.function = function;
    }
}
