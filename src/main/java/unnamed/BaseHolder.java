/*
 * Abstract base for zn1 subclasses that passes null for both of zn1's constructor arguments.
 */
package unnamed;

public abstract class BaseHolder extends zn1 {
    protected BaseHolder() {
        super(null, null);
    }
}
