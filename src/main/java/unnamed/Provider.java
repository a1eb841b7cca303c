/*
 * Supplies a ProvidedHandle on demand through its single provide method.
 */
package unnamed;

public interface Provider {
    ProvidedHandle provide();
}
