/*
 * Abstract base for a labelled value carrying a selectable flag, an owner and a mutable timestamp
 * that starts at -1. toString returns the label, and subclasses supply computeTimestamp.
 */
package unnamed;

public abstract class NamedValue {
    public ValueOwner owner;
    public final String label;
    public final boolean selectable;
    public long timestamp;

    public NamedValue(String label, boolean selectable) {
        this.label = label;
        this.selectable = selectable;
        this.timestamp = -1L;
    }

    public final String toString() {
        return this.label;
    }

    public abstract long computeTimestamp();
}
